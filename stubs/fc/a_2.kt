// Stand-in for a shrunk Firebase encoder-config type (Firebase is not served here).
package fc

interface a_2
