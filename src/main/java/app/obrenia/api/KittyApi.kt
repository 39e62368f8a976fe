/*
 * Wraps the kitty endpoints under /api/obrenia as suspend functions, one per HTTP call, on top of
 * the inherited ApiClient. Each method takes the same path: it fills the placeholders of a path
 * template from its arguments, adds only the query parameters that are not null, names the
 * ApiKeyInHeader scheme, and hands the request and its body (NoBody where there is none) to the
 * inherited execute. It then pairs the raw result with a ResponseMapper that carries the expected
 * response type as a TypeInfo, so the caller gets an ApiResult typed to that endpoint's model. The
 * class keeps no state of its own, and no method depends on another having been called first. The
 * file-level opt-in is needed because KType.javaType is marked as experimental stdlib API.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.obrenia.api

import app.http.HttpClient
import app.model.CheckDeleteParticipantResponse
import app.model.CreateKittyRequest
import app.model.CreateOrUpdateEntryRequest
import app.model.CreateOrUpdateParticipantRequest
import app.model.Entry
import app.model.KittyOverviewResponse
import app.model.KittyResponse
import app.model.ListEntriesResponse
import app.model.ListHistoryResponse
import app.model.ListParticipantsResponse
import app.model.Locale
import app.model.LookupObreniaRequest
import app.model.LookupObreniaResponse
import app.model.Participant
import app.model.SettleUpRequest
import app.model.UpdateKittyRequest
import app.model.UpgradeKittyRequest
import app.tracking.ApiClient
import app.tracking.ApiRequest
import app.tracking.ApiResult
import app.tracking.HttpMethod
import app.mapping.ResponseMapper
import app.content.NoBody
import app.reflect.TypeInfo
import app.handler.ActionHandler
import app.json.JsonSettings
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The constructor parameters are not declared as val, so they are not kept as properties here;
 * they are only forwarded to the ApiClient constructor, and every method reaches them through the
 * inherited execute.
 */
class KittyApi(
    baseUrl: String,
    http: HttpClient,
    handler: ActionHandler,
    defaultJson: JsonSettings
) : ApiClient(baseUrl, http, handler, defaultJson) {

    /**
     * Sends a GET, not a DELETE, to the participant path with a trailing /delete segment and no
     * body, and returns a CheckDeleteParticipantResponse. It changes nothing itself;
     * deleteParticipant is the call that sends the DELETE, to the same path without /delete.
     */
    suspend fun fetchParticipantDeletion(kittyKey: String, participantId: String, viewingParticipantId: String?): ApiResult<CheckDeleteParticipantResponse> {

        // Every method in the class passes this same one-element list, so all endpoints here name
        // only the ApiKeyInHeader scheme.
        val securitySchemes = listOf("ApiKeyInHeader")

        // The placeholders are filled by plain text replacement in order. For example, kittyKey
        // "k1" and participantId "p2" give /api/obrenia/k1/participants/p2/delete.
        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}/participants/{participantId}/delete"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{participantId}", participantId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                // A null viewingParticipantId leaves the key out of the map entirely rather than
                // sending an empty value; "p7" becomes the entry viewingParticipantId to a
                // one-element list ["p7"].
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        // GET carries no payload, so the NoBody marker is passed where other methods pass their
        // request model.
        val httpResult = execute(request, NoBody, securitySchemes)
        // typeOf keeps the full Kotlin type, including nullability and type arguments, which a
        // bare class reference would lose.
        val kType = typeOf<CheckDeleteParticipantResponse>()
        // Converts the same type to a java.lang.reflect.Type, so the mapper has a JVM view of it
        // too.
        val type: Type = kType.javaType
        // Bundles the class, the Java type and the Kotlin type, so whatever reads the response can
        // pick the form it needs.
        val typeInfo = TypeInfo(CheckDeleteParticipantResponse::class, type, kType)
        // The value 24 is the same in every method of this class; only the TypeInfo differs from
        // one endpoint to the next.
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a POST to the kitty's entries collection with the request model as body and expects
     * the stored Entry back. replaceEntry takes the same CreateOrUpdateEntryRequest type but sends
     * a PUT to a single entry's path.
     */
    suspend fun createEntry(kittyKey: String, viewingParticipantId: String?, `data`: CreateOrUpdateEntryRequest): ApiResult<Entry> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.POST,
            path = "/api/obrenia/{kittyKey}/entries"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        // Here the request model takes the place that NoBody fills in the GET and DELETE calls.
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<Entry>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Entry::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a POST to the bare /api/obrenia path. With no kitty key and no viewingParticipantId,
     * the apply block adds nothing and the query map stays empty.
     */
    suspend fun createKitty(`data`: CreateKittyRequest): ApiResult<KittyResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.POST,
            path = "/api/obrenia" ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<KittyResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(KittyResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a POST to the participants collection of a kitty and expects the created Participant
     * back. replaceParticipant sends the same request type with a PUT.
     */
    suspend fun addParticipant(kittyKey: String, viewingParticipantId: String?, data: CreateOrUpdateParticipantRequest): ApiResult<Participant> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.POST,
            path = "/api/obrenia/{kittyKey}/participants"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, data, securitySchemes)
        val kType = typeOf<Participant>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Participant::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a DELETE for a single entry with no body. The result is typed as Unit, so a caller
     * only learns success or failure from the ApiResult and gets no model back.
     */
    suspend fun deleteEntry(kittyKey: String, entryId: String, viewingParticipantId: String?): ApiResult<Unit> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.DELETE,
            path = "/api/obrenia/{kittyKey}/entries/{entryId}"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{entryId}", entryId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        // Unit still gets a full TypeInfo, so the same ResponseMapper construction serves calls
        // that return no model.
        val kType = typeOf<Unit>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Unit::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a DELETE to the same path that getKitty reads and replaceKitty overwrites; only the
     * HTTP method tells the three apart.
     */
    suspend fun deleteKitty(kittyKey: String, viewingParticipantId: String?): ApiResult<Unit> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.DELETE,
            path = "/api/obrenia/{kittyKey}"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<Unit>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Unit::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends the actual DELETE for a participant. fetchParticipantDeletion sends a GET to this path
     * with /delete added and returns a CheckDeleteParticipantResponse.
     */
    suspend fun deleteParticipant(kittyKey: String, participantId: String, viewingParticipantId: String?): ApiResult<Unit> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.DELETE,
            path = "/api/obrenia/{kittyKey}/participants/{participantId}"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{participantId}", participantId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<Unit>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Unit::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Reads one entry with a GET on the same path that deleteEntry and replaceEntry use.
     */
    suspend fun getEntry(kittyKey: String, entryId: String, viewingParticipantId: String?): ApiResult<Entry> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}/entries/{entryId}"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{entryId}", entryId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<Entry>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Entry::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Reads one kitty with a GET and no body, typed as KittyResponse, the same model that
     * createKitty and replaceKitty return.
     */
    suspend fun getKitty(kittyKey: String, viewingParticipantId: String?): ApiResult<KittyResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<KittyResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(KittyResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a GET to the kitty's overview sub-path and maps the reply to KittyOverviewResponse
     * rather than KittyResponse.
     */
    suspend fun getKittyOverview(kittyKey: String, viewingParticipantId: String?): ApiResult<KittyOverviewResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}/overview"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<KittyOverviewResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(KittyOverviewResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Only limit and cursor have defaults; locale is nullable but must still be passed explicitly.
     * With viewingParticipantId "p1", a null locale, limit 20 and no cursor, the map holds
     * viewingParticipantId ["p1"] and limit ["20"], in that insertion order.
     */
    suspend fun getKittyHistory(kittyKey: String, viewingParticipantId: String?, locale: Locale?, limit: Int? = null, cursor: String? = null): ApiResult<ListHistoryResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}/history"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
                
                // The locale is sent as whatever its toString returns; nothing here maps it to
                // another format.
                locale?.let { put("locale",
        listOf(it.toString()))}
                
                // An Int becomes its decimal text, so 20 is sent as "20".
                limit?.let { put("limit",
        listOf(it.toString()))}
                
                // The cursor string is passed through as given; when it is null, the key is left
                // out.
                cursor?.let { put("cursor",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<ListHistoryResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(ListHistoryResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a POST to the fixed lookup path. It takes no kitty key and no query parameters, and
     * everything it sends is in the LookupObreniaRequest body.
     */
    suspend fun lookupObrenia(`data`: LookupObreniaRequest): ApiResult<LookupObreniaResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.POST,
            path = "/api/obrenia/lookup" ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<LookupObreniaResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(LookupObreniaResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Lists a kitty's entries with optional paging. Unlike getKittyHistory, limit and cursor have
     * no defaults here, so every caller must name them, even when passing null.
     */
    suspend fun getEntries(kittyKey: String, viewingParticipantId: String?, limit: Int?, cursor: String?): ApiResult<ListEntriesResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}/entries"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
                
                limit?.let { put("limit",
        listOf(it.toString()))}
                
                cursor?.let { put("cursor",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<ListEntriesResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(ListEntriesResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Lists participants with a GET that takes only the kitty key. There is no
     * viewingParticipantId parameter, so the query map always stays empty.
     */
    suspend fun getParticipants(kittyKey: String): ApiResult<ListParticipantsResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "/api/obrenia/{kittyKey}/participants"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<ListParticipantsResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(ListParticipantsResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a PATCH with no body and no query parameters to the participant's seen sub-path. The
     * result is Unit, so only success or failure comes back.
     */
    suspend fun markParticipantSeen(kittyKey: String, participantId: String): ApiResult<Unit> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.PATCH,
            path = "/api/obrenia/{kittyKey}/participants/{participantId}/seen"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{participantId}", participantId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, NoBody, securitySchemes)
        val kType = typeOf<Unit>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Unit::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a PATCH carrying a SettleUpRequest to one settlement of the kitty, and expects no
     * model in return.
     */
    suspend fun updateSettlement(kittyKey: String, settlementId: String, viewingParticipantId: String?, `data`: SettleUpRequest): ApiResult<Unit> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.PATCH,
            path = "/api/obrenia/{kittyKey}/settlements/{settlementId}"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{settlementId}", settlementId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<Unit>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Unit::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a PUT to a single entry's path with the full CreateOrUpdateEntryRequest body, and
     * returns the resulting Entry.
     */
    suspend fun replaceEntry(kittyKey: String, entryId: String, viewingParticipantId: String?, `data`: CreateOrUpdateEntryRequest): ApiResult<Entry> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.PUT,
            path = "/api/obrenia/{kittyKey}/entries/{entryId}"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{entryId}", entryId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<Entry>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Entry::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a PUT to the kitty's own path with an UpdateKittyRequest, which is a different type
     * from the CreateKittyRequest used by createKitty. Both calls map the reply to KittyResponse.
     */
    suspend fun replaceKitty(kittyKey: String, viewingParticipantId: String?, `data`: UpdateKittyRequest): ApiResult<KittyResponse> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.PUT,
            path = "/api/obrenia/{kittyKey}"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<KittyResponse>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(KittyResponse::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a PUT with a CreateOrUpdateParticipantRequest, the same body type that addParticipant
     * posts, but to a single participant's path.
     */
    suspend fun replaceParticipant(kittyKey: String, participantId: String, viewingParticipantId: String?, `data`: CreateOrUpdateParticipantRequest): ApiResult<Participant> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.PUT,
            path = "/api/obrenia/{kittyKey}/participants/{participantId}"
                .replace("{kittyKey}", kittyKey.toString())
                .replace("{participantId}", participantId.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<Participant>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Participant::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

    /**
     * Sends a PATCH with an UpgradeKittyRequest body to the kitty's upgrade sub-path. Like the
     * other PATCH calls in this class, it expects Unit.
     */
    suspend fun upgradeKitty(kittyKey: String, viewingParticipantId: String?, `data`: UpgradeKittyRequest): ApiResult<Unit> {

        val securitySchemes = listOf("ApiKeyInHeader")

        val request = ApiRequest(
            method = HttpMethod.PATCH,
            path = "/api/obrenia/{kittyKey}/upgrade"
                .replace("{kittyKey}", kittyKey.toString()) ,
            queryParameters    = mutableMapOf<String, List<String>>().apply {
                
                viewingParticipantId?.let { put("viewingParticipantId",
        listOf(it.toString()))}
            },
            headers = mutableMapOf()
        )
        val httpResult = execute(request, `data`, securitySchemes)
        val kType = typeOf<Unit>()
        val type: Type = kType.javaType
        val typeInfo = TypeInfo(Unit::class, type, kType)
        return ApiResult(httpResult, ResponseMapper(24, typeInfo))
    }

}
