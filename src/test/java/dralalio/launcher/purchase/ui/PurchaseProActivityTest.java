/*
 * Tests PurchaseProActivity against the billing client's static list of test purchases. The
 * activity is locked until a purchase of the pro product exists; a refresh that finds a new status
 * swaps the offer panel for the unlocked panel and counts the refresh. Other tests cover the
 * category filtering coroutine, SimplePurchaseSheet with its mask bits, the ProLicenseType
 * serializer and the thread names from BillingThreadFactory. The @After method empties the
 * purchase list so one test's purchase cannot unlock the next test.
 */
package dralalio.launcher.purchase.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.ui.*;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PurchaseProActivityTest {
    @After
    public void unpaid() {
        BillingClient.setPurchasesForTest(Collections.emptyList());
    }

    /**
     * It reads the text of the first child inside the container's first child, which must be a
     * TextView.
     */
    private static String panelText(PurchaseProActivity a) {
        return ((TextView) ((android.view.ViewGroup) a.panelContainer.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void lockedWhenUnpaidUnlockedAfterPurchase() {
        ActivityController<PurchaseProActivity> c = Robolectric.buildActivity(PurchaseProActivity.class).setup();
        // Idling lets the purchase query finish before the lock state is read.
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseProActivity a = c.get();
        assertEquals(LockState.LOCKED, a.lockState);
        assertTrue(a.purchasePanel instanceof OfferPurchasePanel);
        assertEquals(View.GONE, a.emptyPanelView.getVisibility());
        assertEquals(1, a.panelContainer.getChildCount());
        assertEquals(a.getString(R.string.purchase_pro_locked), panelText(a));
        // The first load counts as one refresh.
        assertEquals(1, a.refreshCount);

        // a refresh with the same status changes nothing
        a.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.refreshCount);

        // Adding a yearly pro purchase before the click makes the refresh that follows find it.
        BillingClient.setPurchasesForTest(List.of(new Purchase(BillingRepository.PRO_YEARLY, "t", 1L, "o")));
        ((OfferPurchasePanel) a.purchasePanel).buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockState.UNLOCKED, a.lockState);
        assertTrue(a.purchasePanel instanceof SimplePurchasePanel);
        // The unlocked panel replaces the offer panel rather than being added next to it.
        assertEquals(1, a.panelContainer.getChildCount());
        assertEquals(a.getString(R.string.purchase_pro_unlocked), panelText(a));
        // The changed status counts as a second refresh.
        assertEquals(2, a.refreshCount);
        // The lifecycle is driven to destroy so the activity does not outlive the test.
        c.pause().stop().destroy();
    }

    @Test
    public void otherProductsStayLocked() {
        // A purchase of any other product leaves the activity locked.
        BillingClient.setPurchasesForTest(List.of(new Purchase("coffee", "t", 1L, "o")));
        PurchaseProActivity a = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockState.LOCKED, a.lockState);
    }

    @Test
    public void variantZeroKeepsVisibleCategories() throws Exception {
        CategoryRepository repository = new CategoryRepository();
        CategoryEntry keep = new CategoryEntry("games", EntryType.CATEGORY, false);
        repository.add(keep);
        // The entry with true as its third argument is left out of the result.
        repository.add(new CategoryEntry("hidden", EntryType.CATEGORY, true));
        // The APP entry is left out too, so only the visible CATEGORY entry remains.
        repository.add(new CategoryEntry("app", EntryType.APP, false));
        PurchaseRefreshCoroutine body = new PurchaseRefreshCoroutine(new CategoryLoader(repository));
        // runBlocking runs the suspend body on the test thread and returns its list.
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (sc, c) -> body.invoke(sc, c));
        assertEquals(List.of(keep), result);
    }

    static class Sheet extends SimplePurchaseSheet {
        Sheet(HostContext host, SheetAction primary, SheetAction secondary, int mask) {
            // Every sheet uses the buy string as its title, message id 0 with the text "Message",
            // and the mask passed in.
            super(host, new PurchaseParams("test"), R.string.purchase_pro_buy, 0, "Message", primary, secondary, false, mask);
        }
    }

    @Test
    public void sheetShowsAndRunsButton() {
        ThemesActivity host = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        List<Object> ran = new ArrayList<>();
        // The primary action records what it is given; the secondary action is null, so that
        // button is GONE.
        Sheet sheet = new Sheet(host, new SheetAction(R.string.purchase_pro_buy, (Function) s -> ran.add(s)), null, 0);
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.dialog.isShowing());
        assertEquals(View.VISIBLE, sheet.headerTextView.getVisibility());
        assertEquals(host.getString(R.string.purchase_pro_buy), sheet.headerTextView.getText().toString());
        assertEquals("Message", sheet.contentTextView.getText().toString());
        assertEquals(View.VISIBLE, sheet.primaryButton.getVisibility());
        assertEquals(View.GONE, sheet.secondaryButton.getVisibility());
        // A click calls the action with the sheet itself and then dismisses the dialog.
        sheet.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(sheet), ran);
        assertFalse(sheet.dialog.isShowing());

        // mask bits drop the title (0x4) and the primary action (0x40); 0x20 loads the message id 0 as none
        Sheet bare = new Sheet(host, new SheetAction(R.string.purchase_pro_buy, null), new SheetAction(R.string.purchase_pro_locked, null), 0x4 | 0x20 | 0x40);
        bare.show();
        assertEquals(View.GONE, bare.headerTextView.getVisibility());
        assertEquals(View.GONE, bare.contentTextView.getVisibility());
        assertEquals(View.GONE, bare.primaryButton.getVisibility());
        assertEquals(View.VISIBLE, bare.secondaryButton.getVisibility());
        // The secondary button dismisses the dialog even though its action is null.
        bare.secondaryButton.performClick();
        assertFalse(bare.dialog.isShowing());
    }

    @Test
    public void licenseTypeSerializerRoundTrip() {
        KSerializer s = ProLicenseType.Companion.serializer();
        // The companion returns one cached serializer instance.
        assertSame(s, ProLicenseType.Companion.serializer());
        SerialDescriptor d = s.getDescriptor();
        assertEquals("lifetime", d.getElementName(0));
        assertEquals("yearly", d.getElementName(1));
        SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();
        for (ProLicenseType type : ProLicenseType.values()) {
            Object[] slot = new Object[1];
            s.serialize(new AbstractEncoder() {
                @Override public SerializersModule getSerializersModule() { return module; }
                // The value goes through encodeValue and comes back through decodeValue, so the
                // round trip covers every enum value.
                @Override public void encodeValue(Object value) { slot[0] = value; }
            }, type);
            Object back = s.deserialize(new AbstractDecoder() {
                @Override public SerializersModule getSerializersModule() { return module; }
                @Override public int decodeElementIndex(SerialDescriptor desc) { return -1; }
                @Override public Object decodeValue() { return slot[0]; }
            });
            assertEquals(type, back);
        }
    }

    @Test
    public void billingThreadNames() {
        Runnable r = () -> {};
        // A factory given a name uses it unchanged for each thread.
        assertEquals("billing", new BillingThreadFactory("billing").newThread(r).getName());
        BillingThreadFactory numbered = new BillingThreadFactory();
        // The default factory numbers its threads from 1 upward on each call to this instance.
        assertEquals("PlayBillingLibrary-1", numbered.newThread(r).getName());
        assertEquals("PlayBillingLibrary-2", numbered.newThread(r).getName());
    }
}
