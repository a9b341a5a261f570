/*
 * Offers navigation from the lookup result screen back to the lookup screen as a NavDirections
 * value that carries only the action id and no arguments.
 */
package com.example.smartswitchnewapp.ui.lookup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.R;

public class LookupResultFragmentDirections {
  private LookupResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLookupResultFragmentToLookupFragment() {
    return new ActionOnlyNavDirections(R.id.action_lookupResultFragment_to_lookupFragment);
  }
}
