// Adapter: navigation's NavDeepLink.Builder under its renamed name, as far as its uri pattern (all the code sets).
package links

class DeepLinkBuilder {
    lateinit var uriPattern: String
}
