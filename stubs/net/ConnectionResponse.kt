// Stand-in for a response around an opened HTTP connection (not served here); it only holds the connection.
package net

import java.net.HttpURLConnection

class ConnectionResponse(val connection: HttpURLConnection)
