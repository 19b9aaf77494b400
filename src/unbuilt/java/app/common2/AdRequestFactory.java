/*
 * Contract for building an AdRequest from app id, placement, size and options.
 */
package app.common2;

import bitarray.AdRequest;

import java.util.Map;

public interface AdRequestFactory {
    AdRequest createRequest(final String appId, final AdUnit placement, final int width, final int height, final Map options);
}
