/*
 * Checks a set of small collection, ordering, iterator, reflection, binder and parcel helpers,
 * each in a separate test. CompactHashMap's entry and key views must read and write the backing
 * map and must obey its readOnly switch. CompoundComparator and ComparisonResult must take the
 * first non-zero comparison. The iterator tests walk a MappedSequence and a view tree, and both
 * iterators must refuse remove. The parcel test writes a PendingIntentParcel behind a presence
 * int, reads it back with ParcelUtils, and checks that unread bytes are reported.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CollectionsParcelsTest {
    @Test
    public void mapViewsReadAndWriteTheirMap() {
        CompactHashMap map = new CompactHashMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // Membership needs both key and value to match; a bare key that is not an entry is not
        // contained.
        assertTrue(map.entrySet().contains(new AbstractMap.SimpleEntry("a", 1)));
        assertFalse(map.entrySet().contains(new AbstractMap.SimpleEntry("a", 9)));
        assertFalse(map.entrySet().contains("a"));
        // A remove with the right key but the wrong value leaves the map unchanged and returns
        // false.
        assertFalse(map.entrySet().remove(new AbstractMap.SimpleEntry("a", 9)));
        assertTrue(map.entrySet().remove(new AbstractMap.SimpleEntry("a", 1)));
        assertTrue(map.keySet().remove("b"));
        assertEquals(Arrays.asList("c"), new ArrayList(map.keySet()));
        ((java.util.Map.Entry) map.entrySet().iterator().next()).setValue(7);
        assertEquals(7, map.get("c"));
        assertFalse(map.entrySet().containsAll(Arrays.asList((Object) null)));
        // The key view accepts no additions.
        try {
            map.keySet().add("d");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // With readOnly set, even removal through the key view throws; once it is cleared,
        // keySet().clear() empties the map.
        map.readOnly = true;
        try {
            map.keySet().remove("c");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        map.readOnly = false;
        map.keySet().clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void comparatorChainsTakeFirstNonZeroResult() {
        ComponentComparator byLength = (a, b) -> Integer.compare(((String) a).length(), ((String) b).length());
        ComponentComparator alpha = (a, b) -> ((String) a).compareTo((String) b);
        // Length decides first and alpha only breaks ties. ab and bb both have length 2, so they
        // sort alphabetically, which gives c, ab, bb, aaa.
        CompoundComparator c = new CompoundComparator(byLength, alpha);
        List<String> words = new ArrayList<>(Arrays.asList("bb", "c", "ab", "aaa"));
        words.sort(c);
        assertEquals(Arrays.asList("c", "ab", "bb", "aaa"), words);
        assertEquals(0, c.compare("ab", "ab"));
        // Equality depends on the order of the comparators, not only on which ones are present.
        assertEquals(c, new CompoundComparator(byLength, alpha));
        assertNotEquals(c, new CompoundComparator(alpha, byLength));

        // compareInt(1,1) is equal, then thenCompareBoolean(false,true) gives -1 (false first).
        // The later compareInt(9,0) cannot change an already decided result.
        assertEquals(-1, ComparisonResult.EQUAL.compareInt(1, 1).thenCompareBoolean(false, true)
                .compareInt(9, 0).toInt());
        // The descending boolean on (true,true) is a tie, so "b" against "a" decides with 1, and
        // the final boolean step is ignored.
        assertEquals(1, ComparisonResult.EQUAL.thenCompareBooleanDesc(true, true)
                .thenCompare("b", "a", (Comparator) Comparator.naturalOrder()).thenCompareBoolean(false, true).toInt());
        assertEquals(0, ComparisonResult.EQUAL.compareInt(2, 2).thenCompareBoolean(true, true).toInt());
        // Descending order puts true first, so (true,false) gives -1.
        assertEquals(-1, ComparisonResult.EQUAL.thenCompareBooleanDesc(true, false).toInt());
    }

    @Test
    public void comparableEntryOrdersByKeyAndRefusesChangesWhenImmutable() {
        EntryMap owner = new EntryMap();
        ComparableEntry a = new ComparableEntry(owner, "a", 1), b = new ComparableEntry(owner, "b", 1);
        assertTrue(a.compareTo(b) < 0);
        // Equality with a plain SimpleEntry holds in both directions, so it depends only on key
        // and value.
        assertEquals(new AbstractMap.SimpleEntry("a", 1), a);
        assertEquals(a, new AbstractMap.SimpleEntry("a", 1));
        assertEquals(1, a.setValue(2));
        // Once the owner is immutable, setValue throws, and the value set before (2) remains.
        owner.makeImmutable();
        try {
            a.setValue(3);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(2, a.getValue());
    }

    @Test
    public void iteratorMapsSequenceWalksTreeParentFirstAndRefusesRemove() {
        ItemSequence numbers = () -> Arrays.asList(1, 2, 3).iterator();
        List<Object> mapped = new ArrayList<>();
        new MappedSequence(numbers, x -> (Integer) x * 10).iterator().forEachRemaining(mapped::add);
        assertEquals(Arrays.asList(10, 20, 30), mapped);

        Context ctx = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(ctx), group = new FrameLayout(ctx), empty = new FrameLayout(ctx);
        View a = new View(ctx), b = new View(ctx), c = new View(ctx);
        root.addView(group);
        root.addView(empty);
        root.addView(c);
        group.addView(a);
        group.addView(b);
        List<Object> walked = new ArrayList<>();
        // The walk is depth first with each parent before its children. The root itself is left
        // out, and the childless group appears once: group, a, b, empty, c.
        Iterator it = new ViewHierarchyIterator(new ChildIterator(9, root));
        it.forEachRemaining(walked::add);
        assertEquals(Arrays.asList(group, a, b, empty, c), walked);
        for (Iterator i : new Iterator[] {it, new MappedSequence(numbers, x -> x).iterator()}) {
            try {
                i.remove();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }

    @Test
    public void throwableMethodsFindAddSuppressed() throws Exception {
        // The reflective handle must resolve to Throwable.addSuppressed(Throwable).
        assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class), ThrowableMethods.addSuppressedMethod);
    }

    @Test
    public void binderProxiesCarryBinderAndDescriptor() {
        Binder binder = new Binder();
        BinderProxy proxy = new BinderProxy(binder, "app.IRemote", 3);
        assertSame(binder, proxy.asBinder());
        assertEquals("app.IRemote", proxy.descriptor);
        RemoteServiceProxy remote = new RemoteServiceProxy(binder, "app.IOther");
        assertSame(binder, remote.asBinder());
        assertEquals("app.IOther", remote.descriptor);
    }

    @Test
    public void parcelsWriteAndRead() {
        Context ctx = RuntimeEnvironment.getApplication();
        PendingIntent pi = PendingIntent.getActivity(ctx, 4, new Intent("x.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntentParcel original = new PendingIntentParcel(pi);
        Parcel parcel = Parcel.obtain();
        // Layout: the int 1 marks a present value, then the parcel body follows, then the int 0
        // marks an absent one. readNullableParcelable reads one marker before each value.
        parcel.writeInt(1);
        original.writeToParcel(parcel, 0);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        PendingIntentParcel copy = (PendingIntentParcel) ParcelUtils.readNullableParcelable(parcel, PendingIntentParcel.CREATOR);
        assertEquals(original, copy);
        assertNull(ParcelUtils.readNullableParcelable(parcel, PendingIntentParcel.CREATOR));
        // Everything has been read here, so the check passes.
        ParcelUtils.enforceFullyConsumed(parcel);
        parcel.writeInt(5);
        parcel.writeInt(6);
        // Steps back over the two ints just written, leaving 8 bytes unread, and the exception
        // message reports that size.
        parcel.setDataPosition(parcel.dataPosition() - 8);
        try {
            ParcelUtils.enforceFullyConsumed(parcel);
            fail();
        } catch (android.os.BadParcelableException e) {
            assertTrue(e.getMessage().endsWith("unread size: 8"));
        }
        parcel.recycle();
        try {
            // A null PendingIntent is rejected when the parcel is constructed.
            new PendingIntentParcel(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
