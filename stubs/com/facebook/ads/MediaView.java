// Stand-in for Audience Network's media view (not served here).
package com.facebook.ads;

public class MediaView {
}
