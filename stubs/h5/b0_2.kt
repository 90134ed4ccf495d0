// Stand-in for a shrunk name of the type handed to model-loader factories: the same as h5.LoaderFactories.
package h5

typealias b0_2 = LoaderFactories
