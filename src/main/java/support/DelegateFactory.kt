package support

/** The factory that support.SupportConstants holds; nothing in the code calls a member of it, so it has none. */
class DelegateFactory
