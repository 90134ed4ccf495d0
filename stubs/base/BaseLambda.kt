// Stand-in name: the shrunk name of Kotlin's own lambda base class, kotlin.jvm.internal.Lambda (arity as its argument),
// which the compiler gives every lambda class; ActionHandler extends it as a Function1 returning Any?.
package base

typealias BaseLambda = kotlin.jvm.internal.Lambda<Any?>
