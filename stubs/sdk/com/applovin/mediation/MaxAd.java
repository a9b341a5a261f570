// Stand-in for the AppLovin MAX SDK interface MaxAd: the ad a listener event is about.
package com.applovin.mediation;

public interface MaxAd {}
