/*
 * Wraps NavController navigation with checks that drop a request when the controller is not where
 * the caller expects, such as a second tap after the first has already navigated. navigateSafely
 * checks that the action leads to a node in the current graph. The safeNavigateFromNavController
 * overloads instead require the calling fragment to be the current destination, and accept
 * NavDirections, a deep-link Uri or an id.
 */
package com.example.smartswitchnewapp.utils.extension

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

fun NavController.navigateSafely(direction: NavDirections) {

    // getAction gives null when the current destination has no such action, and orEmpty turns that
    // null into 0, which the check below treats as not navigable.
    val destinationId =
        this.currentDestination?.getAction(direction.actionId)?.destinationId.orEmpty()


    var graphNode: NavGraph?  = null
    // If the current destination is itself a graph, that graph is searched. Otherwise the graph
    // that contains the destination is searched.
    if (this.currentDestination is NavGraph) {
        graphNode = this.currentDestination as NavGraph
    } else {
        graphNode = this.currentDestination?.parent
    }


    // Navigates only when the action resolves and its target is found from that graph; in every
    // other case the call does nothing instead of throwing.
    if (destinationId != 0 && graphNode ?.findNode(destinationId) != null) {
        this.navigate(direction)
    }


}
/**
 * Returns the receiver, or zero when it is null: null.orEmpty() is 0, null.orEmpty(7) is 7, and
 * 5.orEmpty() is 5.
 */
fun Int?.orEmpty( zero: Int = 0) = this ?: zero


fun Fragment.safeNavigateFromNavController(
    directions:NavDirections,
    bundle: Bundle? = null

) {
    val navController = findNavController()
    val currentDes= navController.currentDestination
    if(currentDes is FragmentNavigator.Destination){
        // Compares class names, so a fragment that is no longer the current destination only logs,
        // for example on a repeated tap.
        if(this.javaClass.name==currentDes.className){
            if(bundle == null) {
                navController.navigate(directions)
            }
        }else{
            Log.e("FsafeNavigateFrom","doubleClicked")
        }
    }else if(currentDes is DialogFragmentNavigator.Destination){
        // Dialog destinations get the same class-name check. A current destination of any other
        // kind, or none, leads to no navigation and no log.
        if(this.javaClass.name==currentDes.className){
            if(bundle == null) {
                navController.navigate(directions)
            }
        }else{
            Log.e("DsafeNavigateFrom","doubleClicked")
        }
    }

}
fun Fragment.safeNavigateFromNavController(
    directions:Uri,
    bundle: Bundle? = null

) {
    // Returns without doing anything while the fragment has no host activity, before
    // findNavController is reached.
    if(activity!=null){
        val navController = findNavController()
        val currentDes= navController.currentDestination
        if(currentDes is FragmentNavigator.Destination){
            if(this.javaClass.name==currentDes.className){
                if(bundle == null) {
                    // The Uri is matched against the deep links declared for destinations in the
                    // graph, and a Uri that matches none makes navigate throw.
                    navController.navigate(directions)
                }
            }else{
                Log.e("FsafeNavigateFrom","doubleClicked")
            }
        }else if(currentDes is DialogFragmentNavigator.Destination){
            if(this.javaClass.name==currentDes.className ){
                if(bundle == null) {
                    navController.navigate(directions)
                }
            }else{
                Log.e("DsafeNavigateFrom","doubleClicked")
            }
        }
    }



}
fun Fragment.safeNavigateFromNavController(
    directions: Int,
    bundle: Bundle? = null
) {
    val navController = findNavController()
    val currentDes = navController.currentDestination
    if (currentDes is FragmentNavigator.Destination) {
        if (this.javaClass.name == currentDes.className) {
            if (bundle == null) {
                // The id may name either an action or a destination.
                navController.navigate(directions)
            }
        } else {
            Log.e("FsafeNavigateFrom", "doubleClicked")
        }
    } else if (currentDes is DialogFragmentNavigator.Destination) {
        if (this.javaClass.name == currentDes.className) {
            if (bundle == null) {
                navController.navigate(directions)
            }
        } else {
            Log.e("DsafeNavigateFrom", "doubleClicked")
        }
    }
}

/**
 * The same checks as the extension forms, for callers that pass the fragment as an argument.
 */
fun safeNavigateFromNavController(fragment: Fragment, directions: NavDirections) =
    fragment.safeNavigateFromNavController(directions)

/**
 * Uri counterpart of the forwarding form above.
 */
fun safeNavigateFromNavController(fragment: Fragment, directions: Uri) =
    fragment.safeNavigateFromNavController(directions)
