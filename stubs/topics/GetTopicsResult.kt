// Stand-in for ads-adservices' GetTopicsResponse (not served here): the topics found.
package topics

class GetTopicsResult(val topics: List<Topic>)
