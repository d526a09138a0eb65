/*
 * Keeps launcher items in memory in three groups: a slot array of system apps indexed by slot
 * number, a list of dock shortcuts and a list of pinned entries. The constructor fills all three
 * through initFromSnapshot, which must finish before any lookup because the fields start out null.
 * findItem routes a SlotQuery by its kind to one group, and for kind 2 falls back to the shortcut
 * table in the database. Most readers and writers synchronize on the instance. getSortedItems
 * caches its merged, sorted list until invalidateSortCache drops it.
 */
package app.ui;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemRepository implements ItemSource, ActionMarker {

    public static final Companion Companion = new Companion();

    public final ItemScope scope;
    public final RowMapper rowMapper;
    public final ErrorHandler exceptionHandler;
    public final ProviderRegistry providerRegistry;
    public final SettingsStore settings;
    public final ChannelNotifier channelNotifier;
    public final Database database;
    public final SharedPreferences preferences;
    public final UserSource timeSource;
    public final Object lock;
    public final ValueCache valueCache;
    /**
     * Used as the ordering argument to the binary search in putPinnedItem.
     */
    public final IdCache idCache;
    public final ListenerList listeners;

    /**
     * Indexed by slotIndex, and a null element marks an empty slot. putSlot grows the array, and
     * clearSlot only nulls elements, so it never shrinks.
     */
    public SystemAppInfo[] slots;
    public ArrayList dockItems;
    /**
     * putPinnedItem places entries by idCache order, but initFromSnapshot fills the list in
     * snapshot order.
     */
    public ArrayList pinnedItems;
    /**
     * A null value means the next getSortedItems call rebuilds and re-sorts the list.
     */
    public ArrayList sortedCache;

    public ItemRepository(SaveSlotLoader snapshot, ItemScope scope, RowMapper rowMapper, ErrorHandler exceptionHandler, ProviderRegistry providerRegistry, SettingsStore settings, ChannelNotifier channelNotifier, Database database, SharedPreferences preferences, UserSource timeSource, ValueHolder valueHolder) {
        this.scope = scope;
        this.rowMapper = rowMapper;
        this.exceptionHandler = exceptionHandler;
        this.providerRegistry = providerRegistry;
        this.settings = settings;
        this.channelNotifier = channelNotifier;
        this.database = database;
        this.preferences = preferences;
        this.timeSource = timeSource;
        this.lock = new Object();
        this.valueCache = new ValueCache(valueHolder.value, 30);
        this.idCache = new IdCache(18);
        this.listeners = new ListenerList();
        // Runs last because it reads scope, settings, channelNotifier, rowMapper and
        // exceptionHandler, which must already be assigned.
        initFromSnapshot(snapshot);
    }

    /**
     * Replaces an entry the search treats as equal, otherwise inserts it. The binary search relies
     * on the list already being in idCache order.
     */
    public final synchronized void putPinnedItem(PinnedEntry item) {
        int index = SortedLists.binarySearch(this.pinnedItems, item, this.idCache);
        if (index >= 0) {
            this.pinnedItems.set(index, item);
            return;
        }
        // A negative search result encodes the insertion point as -(point + 1)
        if (index < 0) {
            index = -(index + 1);
        }
        // For example, a search result of -3 becomes index 2, so the item lands before the element
        // that was at position 2.
        this.pinnedItems.add(index, item);
    }

    /**
     * Kind 0 indexes the slot array, kind 1 scans pinned items, kind 2 scans dock items and then
     * the database, and kind 6 with a nonzero index asks the provider registry. Any other kind
     * gives null. This method takes no lock itself, so findItemSafe and resolveItems supply it.
     */
    public final AppInfo findItem(SlotQuery query, boolean availableOnly) {
        AppInfo shortcutDbo;
        int kind = query.kind;
        int slotIndex = query.slotIndex;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Kind 6 with slot index 0 never reaches the registry and yields null.
                    if (kind == 6 && slotIndex != 0) {
                        shortcutDbo = providerRegistry.findById(slotIndex);
                    } else {
                        shortcutDbo = null;
                    }
                } else {
                    Iterator it = dockItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            shortcutDbo = null;
                            break;
                        }
                        IntentShortcut next = (IntentShortcut) it.next();
                        // The linear scan returns the first dock shortcut whose slot index
                        // matches.
                        if (next.slot.slotIndex == slotIndex) {
                            shortcutDbo = next;
                            break;
                        }
                    }
                    if (shortcutDbo == null) {
                        Looper mainLooper = Looper.getMainLooper();
                        // On the main thread the database is not queried, so main-thread callers
                        // only see dock shortcuts already held in memory.
                        if (Logger.equal(Looper.myLooper(), mainLooper)) {
                            shortcutDbo = null;
                        } else {
                            ShortcutInfo2 dbo = null;
                            try {
                                dbo = database.shortcutDao().getShortcut(slotIndex);
                            } catch (SQLException e) {
                                // After a reported SQLException, dbo stays null and the lookup
                                // yields null.
                                Logger.report(e);
                            }
                            shortcutDbo = dbo == null ? null : rowMapper.map(dbo);
                        }
                    }
                }
            } else {
                Iterator it2 = pinnedItems.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        shortcutDbo = null;
                        break;
                    }
                    PinnedEntry next2 = (PinnedEntry) it2.next();
                    if (next2.slot.slotIndex == slotIndex) {
                        shortcutDbo = next2;
                        break;
                    }
                }
            }
        } else {
            SystemAppInfo[] slotArray = slots;
            // An index past the end yields null, but a negative index throws.
            shortcutDbo = slotIndex < slotArray.length ? slotArray[slotIndex] : null;
        }
        if (shortcutDbo == null) {
            return null;
        }
        // With availableOnly true, an item that reports itself unavailable becomes null. With
        // availableOnly false, any item found is returned.
        return shortcutDbo.isAvailable() || !availableOnly ? shortcutDbo : null;
    }

    /**
     * Keeps the order of the queries, drops those that find nothing, and holds the lock for the
     * whole loop.
     */
    public final synchronized ArrayList resolveItems(List list, boolean availableOnly) {
        ArrayList items = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AppInfo item = findItem((SlotQuery) it.next(), availableOnly);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public final boolean accepts(RequestType requestType) {
        return true;
    }

    public final synchronized void removeDockItem(int slotIndex) {
        ListUtils2.removeIf(dockItems, new IndexMatcher(slotIndex, 10), true);
    }

    public final synchronized void removePinnedItem(int slotIndex) {
        ListUtils2.removeIf(pinnedItems, new IndexMatcher(slotIndex, 11), true);
    }

    /**
     * Results follow slot order and skip empty slots, unavailable apps and the entry whose package
     * name value equals LauncherConstants.value.
     */
    public final synchronized ArrayList collectSlots() {
        SystemAppInfo[] slotArray = this.slots;
        ArrayList result = new ArrayList();
        for (SystemAppInfo it : slotArray) {
            if (it != null && it.isAvailable() && !Logger.equal(it.packageName.value, LauncherConstants.value)) {
                result.add(it);
            }
        }
        return result;
    }

    public final AppInfo resolveOrSelf(AppInfo item) {
        // Looks up the current entry for the item's slot whatever its availability, and falls back
        // to the item passed in.
        AppInfo resolved = findItemSafe(item.slot, false);
        return resolved == null ? item : resolved;
    }

    /**
     * Returns a copy so callers can iterate after the lock is released.
     */
    public final synchronized ArrayList copyDockItems() {
        return new ArrayList(this.dockItems);
    }

    public final synchronized ArrayList copyPinnedItems() {
        return new ArrayList(this.pinnedItems);
    }

    public final synchronized void clearSlot(int index) {
        SystemAppInfo[] slotArray = this.slots;
        // An out-of-range index is ignored instead of throwing.
        if (index < slotArray.length) {
            slotArray[index] = null;
        }
    }

    /**
     * Keys every entry by its slot, and later puts replace earlier ones for the same key. A
     * database shortcut therefore overrides a pinned entry, which overrides a slot app, while
     * LinkedHashMap keeps the key's first insertion position.
     */
    public final synchronized LinkedHashMap collectItemsById() {
        LinkedHashMap result = new LinkedHashMap();
        SystemAppInfo[] slotArray = this.slots;
        for (SystemAppInfo it : slotArray) {
            if (it != null) {
                result.put(it.slot, it);
            }
        }
        ArrayList items = this.pinnedItems;
        for (Object next : items) {
            result.put(((PinnedEntry) next).slot, next);
        }
        ShortcutDao shortcutDao = database.shortcutDao();
        // The database read runs while the instance lock is held.
        Iterator it2 = ((List) DbQuery.query(shortcutDao.items, true, false, new DbTaskRunner(shortcutDao, 21))).iterator();
        while (it2.hasNext()) {
            AppInfo item = rowMapper.map((ShortcutInfo2) it2.next());
            result.put(item.slot, item);
        }
        return result;
    }

    public final synchronized void invalidateSortCache() {
        this.sortedCache = null;
    }

    public final Object runInBackground(IconProvider iconProvider) {
        TaskDispatcher taskDispatcher = DispatcherHolder.dispatcher;
        final LoadItemsBlock block = new LoadItemsBlock(this, null, 0);
        // Hands a LoadItemsBlock bound to this repository to runOn with the io dispatcher.
        return CoroutineBuildersKt.runOn(DispatcherSource.io, block, iconProvider);
    }

    public final synchronized List getSortedItems() {
        ArrayList cached = this.sortedCache;
        if (cached != null) {
            // Returns the same list instance each time, so the caller shares the cache.
            return cached;
        }
        // The merged list holds available slot apps from collectSlots plus only those dock
        // shortcuts that report frozen.
        ArrayList slots = collectSlots();
        ArrayList frozenDockItems = copyDockItems();
        ArrayList combined = new ArrayList(slots.size() + frozenDockItems.size());
        combined.addAll(slots);
        for (Object next : frozenDockItems) {
            if (((IntentShortcut) next).isFrozen()) {
                combined.add(next);
            }
        }
        AppInfoCompanion appInfoCompanion = AppInfo.Companion;
        SharedPreferences sharedPreferences = this.preferences;
        appInfoCompanion.getClass();
        // Smart ordering is the default, used when the preference is missing or true.
        Collections.sort(combined, sharedPreferences.getBoolean("dralalio.launcher.key.SMART_SORT", true) ? AppInfo.smartComparator : AppInfo.defaultComparator);
        this.sortedCache = combined;
        return combined;
    }

    @Override
    public final SummaryPreferenceItem buildStateDigest(RequestType requestType, final DigestContext digestContext) {
        StringBuilder sb = new StringBuilder();
        SystemAppInfo[] slotArray = this.slots;
        // Only the first 30 slot entries feed the digest; empty slots are skipped.
        for (SystemAppInfo systemAppInfo : (List<SystemAppInfo>) CollectionHelper.take(30, ArrayHelper.asList(slotArray))) {
            if (systemAppInfo == null) continue;
            // Each used entry adds three decimal hash codes with no separator. The first is not
            // passed through Math.abs and may carry a minus sign.
            sb.append(systemAppInfo.component.hashCode());
            sb.append(Math.abs(systemAppInfo.scope.owner.hashCode()));
            sb.append(Math.abs(systemAppInfo.packageName.hashCode()));
        }
        return StateDigester.compute((StateDigester) digestContext.digester, digestContext, 0, sb, 0, 0, null, new ProviderKeyFactory(9), 234);
    }

    public final Object loadItemsSuspend(int itemKind, ItemCallback callback, BaseContinuation baseContinuation) {
        // Delegates the load to a new LoadItemsWorker built around this repository.
        return new LoadItemsWorker(19, this).load(itemKind, callback, baseContinuation);
    }

    public final void initFromSnapshot(SaveSlotLoader saveSlotLoader) {
        int pageCount = saveSlotLoader.pageCount;
        // The extra element makes index pageCount valid, and a page index above that throws.
        this.slots = new SystemAppInfo[pageCount + 1];
        int flaggedIndexSum = 0;
        for (PageInfo page : saveSlotLoader.pages) {
            SystemAppInfo[] slotArray = this.slots;
            int index = page.index;
            ItemScope scope = this.scope;
            slotArray[index] = new SystemAppInfo(page, scope.owner, scope.userId);
            int flags = page.flags;
            // Sum the indices of pages flagged 0x10 that have none of the 0x300 bits set
            if ((flags & 0x10) == 16 && (flags & 0x300) == 0) {
                flaggedIndexSum += page.index;
            }
        }
        Long multiplier = this.settings.getLong("channel_multiplier");
        // A missing setting means a multiplier of 1, and the long is narrowed to int. Flagged
        // pages 2 and 5 with a multiplier of 3 send 21 notifications.
        int count = flaggedIndexSum * (multiplier != null ? (int) multiplier.longValue() : 1);
        for (int n = 0; n < count; n++) {
            this.channelNotifier.send(RequestType.CHANNEL_VERSION, this);
        }
        Iterable names = saveSlotLoader.names;
        ArrayList result = new ArrayList();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            result.add(this.rowMapper.map((ShortcutRow) it.next()));
        }
        this.dockItems = result;
        Iterable tags = saveSlotLoader.tags;
        ArrayList result2 = new ArrayList();
        Iterator it2 = tags.iterator();
        while (it2.hasNext()) {
            // Pinned entries are built in the snapshot's tag order, without sorting, using the
            // exception handler's userId.
            result2.add(new PinnedEntry((TagEntry) it2.next(), this.exceptionHandler.userId));
        }
        this.pinnedItems = result2;
    }

    public final synchronized SystemAppInfo getSlot(int index, boolean availableOnly) {
        SystemAppInfo[] slotArray = this.slots;
        // This is the same lookup as kind 0 in findItem, but it holds the lock.
        SystemAppInfo appInfo = index < slotArray.length ? slotArray[index] : null;
        if (appInfo == null) {
            return null;
        }
        return appInfo.isAvailable() || !availableOnly ? appInfo : null;
    }

    public final synchronized void putSlot(SystemAppInfo appInfo) {
        int index = appInfo.slot.slotIndex;
        SystemAppInfo[] slotArray = this.slots;
        if (index >= slotArray.length) {
            // Growing to index + 11 leaves ten spare slots past the new index, so an index of 40 on a
            // 30-slot array grows it to 51; a negative index is not guarded and throws.
            this.slots = Arrays.copyOf(slotArray, index + 11);
        }
        // This overwrites any existing entry at the index and leaves sortedCache untouched.
        this.slots[index] = appInfo;
    }

    public final synchronized ArrayList findSlotsForProvider(PinRequest selector) {
        // The capacity of 4 is only an initial size, and more matches still fit.
        ArrayList result = new ArrayList(4);
        SystemAppInfo[] slotArray = this.slots;
        for (SystemAppInfo it : slotArray) {
            // Keeps available slot apps whose scope equals the given selector.
            if (it != null && Logger.equal(it.scope, selector) && it.isAvailable()) {
                result.add(it);
            }
        }
        return result;
    }

    /**
     * Wraps findItem in the instance lock, so the list scans and any database fallback run while
     * it is held.
     */
    public final synchronized AppInfo findItemSafe(SlotQuery query, boolean availableOnly) {
        return findItem(query, availableOnly);
    }
}
