package src.com.moonglabs.adslib;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the banner ad SDK (an ad service): no ad is ever to be had, so each request tells
 * the observer so, from a thread of its own.
 */
public class GetAds {

    private final AdsObserver observer;

    public GetAds(MIDlet midlet, String adUnitId, int width, int height, AdsObserver observer) {
        this.observer = observer;
    }

    public void getAdsBannerInThread() {
        new Thread(new Runnable() {
            public void run() {
                observer.adsReceivedError(0);
            }
        }).start();
    }
}
