// Stand-in for the Meta Audience Network SDK interface Ad: the ad a listener event is about.
package com.facebook.ads;

public interface Ad {}
