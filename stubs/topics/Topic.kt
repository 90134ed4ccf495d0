// Stand-in for ads-adservices' Topic (not served here): one topic of a topics response.
package topics

/**
 * Compares by identity in this stub, unlike the library's Topic, which compares its values.
 */
class Topic(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
