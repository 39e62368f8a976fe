// Adapter: Compose runtime's ComposableLambdaImpl (key, block, tracked) under its renamed name; e0.d holds the real one.
package composelambda

typealias TrackedLambda = e0.d
