// Stand-in for a shrunk Facebook SDK on-device model task list (Facebook SDK is not served here).
package d6

enum class c_2 {
    MTML_INTEGRITY_DETECT
}
