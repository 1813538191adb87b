package src.com.moonglabs.adslib;

import java.util.Vector;

/**
 * Stand-in for the banner ad SDK's observer: told of a received ad (element 0 the Image, element
 * 1 its URL) or of an error.
 */
public interface AdsObserver {

    void adsReceived(Vector vector);

    void adsReceivedError(int errorCode);
}
