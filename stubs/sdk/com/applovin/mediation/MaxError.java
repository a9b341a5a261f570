// Stand-in for the AppLovin MAX SDK class MaxError: the error of a failed load (the stand-in
// reports only no fill, code 204).
package com.applovin.mediation;

public class MaxError {
  private final int code;
  private final String message;

  public MaxError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return "MaxError{code=" + code + ", message=\"" + message + "\"}";
  }
}
