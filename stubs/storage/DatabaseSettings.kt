// Part of the stand-in for the Room-style database runtime (not served here): database settings,
// only cast to.
package storage

class DatabaseSettings
