// Stand-in for Lottie's keyframe animation (not served here), made from a list of keyframes.
package app.permission

class KeyframeAnimation(val keyframes: List<*>)
