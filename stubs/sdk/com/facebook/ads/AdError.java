// Stand-in for the Meta Audience Network SDK class AdError: the error of a failed load (the
// stand-in reports only "No Fill").
package com.facebook.ads;

public class AdError {
  private final String errorMessage;

  public AdError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
