package events

/** Posted on the EventBus when the home native ad should be shown again. */
class NativeAdEvent
