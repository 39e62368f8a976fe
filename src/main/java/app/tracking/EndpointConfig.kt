package app.tracking

// The names UrlComposer gives the request it builds the URL of (ApiClient.execute does the same in source).

/** The API client whose base URL ([fallbackIcon]) a request's path is put after. */
typealias EndpointConfig = ApiClient

val ApiClient.fallbackIcon: String get() = baseUrl

/** A request's path under the base URL and its query parameters. */
typealias QueryEntry = ApiRequest

val ApiRequest.parameters: Map<String, List<String>> get() = queryParameters

/** Whether the share is in the split. */
val app.model2.ParticipantShare.isSelected: Boolean get() = isEnabled
