/*
 * Runs KittyApi, built by ApiSettings, against a fresh ObreniaServer for each test, with the
 * base-URL property pointing at it. Three tests expect a missing group, a missing viewer and a
 * refused name to end in the app's exception types. The long test walks participants, entries,
 * settlements, history, lookup, renaming, upgrade and deletion in order, each step relying on the
 * state the earlier ones left. Results are read through V1_2.M.
 */
package app.obrenia.api

import app.kitty3.InvalidRequestException
import app.kitty3.KittyAlreadyUpgradedException
import app.kitty3.KittyNotFoundException
import app.kitty3.NoViewingParticipantException
import app.model.CreateEntryType
import app.model.CreateKittyRequest
import app.model.CreateKittyRequestCreator
import app.model.CreateOrUpdateEntryRequest
import app.model.CreateOrUpdateParticipantRequest
import app.model.KittyLookup
import app.model.Locale
import app.model.LookupObreniaRequest
import app.model.SettleUpRequest
import app.model.SplitMode
import app.model.UpdateKittyRequest
import app.model.UpgradeKittyRequest
import app.obrenia.standin.ObreniaServer
import com.google.android.gms.internal.measurement.M
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class KittyApiTest {
    private lateinit var server: ObreniaServer
    private lateinit var api: KittyApi

    @Before
    fun start() {
        server = ObreniaServer().start()
        // Set before the client is created on the next line.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
        api = ApiSettings.createApi(ApiSettings.clientConfig("0.9.6", "90600", "test", testDevice = true))
    }

    @After
    fun stop() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * Ann is the creator; the given names become the group's further participants.
     */
    private suspend fun newKitty(vararg others: String) = V1_2.M(api.createKitty(CreateKittyRequest(
        CreateKittyRequestCreator(Locale.en, "Ann"), "Trip", "EUR", others.map { CreateOrUpdateParticipantRequest(it) })))

    private fun expense(payer: String, amount: Double, date: String = "2024-05-01") =
        CreateOrUpdateEntryRequest(amount, "EUR", LocalDate.parse(date), "Food", payer, SplitMode.equally, CreateEntryType.expense)

    @Test(expected = KittyNotFoundException::class)
    fun unknownKeyIsKittyNotFound() = runBlocking<Unit> { V1_2.M(api.getKitty("nope", null)) }

    @Test(expected = NoViewingParticipantException::class)
    fun overviewWithoutViewerIsNoViewingParticipant() = runBlocking<Unit> {
        V1_2.M(api.getKittyOverview(newKitty("Bob").kittyKey, null))
    }

    @Test
    fun refusedNameIsInvalidRequestNamingTheField() = runBlocking {
        val kitty = newKitty("Bob")
        // The name bob clashes with Bob in a different case, and the server rejects it.
        val error = runCatching { V1_2.M(api.addParticipant(kitty.kittyKey, null, CreateOrUpdateParticipantRequest("bob"))) }.exceptionOrNull()
        // The single error points at the request's name field.
        assertEquals("/name", (error as InvalidRequestException).errors.single().source?.pointer)
    }

    @Test
    fun everyEndpointAnswersWhatTheServerComputed() = runBlocking {
        val kitty = newKitty("Bob", "Cy")
        val key = kitty.kittyKey
        // The destructuring relies on the participants coming back as Ann, Bob, Cy.
        val (ann, bob, cy) = kitty.participants.map { it.id }
        val dan = V1_2.M(api.addParticipant(key, ann, CreateOrUpdateParticipantRequest("Dan")))
        // Replacing Dan's participant returns the new name.
        assertEquals("Daniel", V1_2.M(api.replaceParticipant(key, dan.id, ann, CreateOrUpdateParticipantRequest("Daniel", 2.0))).name)
        V1_2.M(api.markParticipantSeen(key, bob))
        assertTrue(V1_2.M(api.getParticipants(key)).participants.first { it.id == bob }.seenKitty)

        // Ann pays 90 for Ann, Bob and Cy: she is owed 60, Bob and Cy owe 30 each.
        val shares = listOf(ann, bob, cy).map { app.model.CreateOrUpdateEntryShare(it) }
        val entry = V1_2.M(api.createEntry(key, ann, expense(ann, 90.0).copy(shares = shares)))
        val overview = V1_2.M(api.getKittyOverview(key, ann))
        assertEquals(60.0, overview.kitty.viewingParticipantData.balance, 0.0)
        assertEquals(90.0, overview.overview.eventTotalCost, 0.0)
        // Settlements pair each debtor with the 30 owed.
        assertEquals(setOf(bob to 30.0, cy to 30.0), overview.overview.settlements.map { it.payerParticipantId to it.balance }.toSet())

        val check = V1_2.M(api.fetchParticipantDeletion(key, bob, ann))
        // Bob has a share in the expense, so that entry blocks deleting him; Dan has none.
        assertEquals(listOf(entry.id), check.conflictingEntries.map { it.id })
        assertTrue(V1_2.M(api.fetchParticipantDeletion(key, dan.id, ann)).deleteAllowed)
        V1_2.M(api.deleteParticipant(key, dan.id, ann))

        val open = overview.overview.settlements.first { it.payerParticipantId == bob }
        // Marking Bob's settlement as paid covers his 30.
        V1_2.M(api.updateSettlement(key, open.id, ann, SettleUpRequest(true, LocalDate.parse("2024-05-02"))))
        val bobView = V1_2.M(api.getKitty(key, bob)).viewingParticipantData
        // Bob's cost of 30 is now matched by 30 paid, leaving his balance at 0.
        assertEquals(listOf(0.0, 30.0, 30.0), listOf(bobView.balance, bobView.totalCost, bobView.totalPaid))

        val changed = V1_2.M(api.replaceEntry(key, entry.id, ann, expense(ann, 30.0).copy(shares = shares)))
        // 30 over three equal shares gives 10 each.
        assertEquals(listOf(10.0, 10.0, 10.0), changed.shares.map { it.amount })
        assertEquals(30.0, V1_2.M(api.getEntry(key, entry.id, ann)).amount, 0.0)
        assertEquals(2, V1_2.M(api.getEntries(key, ann, 1, null)).pageData.totalCount)
        V1_2.M(api.deleteEntry(key, entry.id, ann))

        val history = V1_2.M(api.getKittyHistory(key, ann, Locale.en, limit = 3))
        // The newest log entry comes first: the deletion just made.
        assertEquals("delete", history.actionLogEntries.first().action)
        // The steps above logged more actions than the limit of 3.
        assertTrue(history.pageData.hasMoreRecords)

        val found = V1_2.M(api.lookupObrenia(LookupObreniaRequest(listOf(KittyLookup(key, ann), KittyLookup(key), KittyLookup("gone")))))
        // A key with a viewer, the same key without one, and an unknown key land in three separate
        // lists.
        assertEquals(listOf(listOf(key), listOf(key), listOf("gone")),
            listOf(found.obrenia.map { it.kittyKey }, found.obreniaWithoutViewingParticipant.map { it.kittyKey }, found.keysNotFound))

        assertEquals("Tour", V1_2.M(api.replaceKitty(key, ann, UpdateKittyRequest("Tour", "EUR"))).eventName)
        api.upgradeKitty(key, ann, UpgradeKittyRequest("user-1")).M()
        assertTrue(V1_2.M(api.getKitty(key, ann)).upgradeStatus.upgraded)
        // A second upgrade of the same group is refused.
        assertTrue(runCatching { api.upgradeKitty(key, ann, UpgradeKittyRequest("user-1")).M() }.exceptionOrNull() is KittyAlreadyUpgradedException)

        V1_2.M(api.deleteKitty(key, ann))
        // After deletion, getKitty reports failure instead of data.
        assertFalse(api.getKitty(key, ann).success)
    }
}
