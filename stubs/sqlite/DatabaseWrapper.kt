// Another name for z1.c_2, the Room-style runtime stand-in's open database on the framework's SQLite.
package sqlite

typealias DatabaseWrapper = z1.c_2
