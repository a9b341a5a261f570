/*
 * Declares a single entry point that receives a PermissionScreen for injection.
 */
package com.example.smartswitchnewapp.ui.permission_screen;

public interface PermissionScreen_GeneratedInjector {
  void injectPermissionScreen(PermissionScreen permissionScreen);
}
