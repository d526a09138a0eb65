/*
 * A base holder whose behaviour depends on `kind` and on what the untyped `data` field holds. Most
 * methods cast `data` to the one type they need (a List, a ViewTransition, a PresenterOwner), so
 * callers may only use the methods that match the payload, or a ClassCastException follows.
 * rebuildTimeline instead casts the holder itself to PlayerController and rebuilds that player's
 * media list: it builds DASH sources, clears the old holders, compacts the play order, adds the
 * new holders and builds a timeline. It then sends the sources to the internal player's handler
 * and publishes the new playback state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public abstract class AbstractStateHolder implements ValueSource, ComponentHost {
    /**
     * Chooses the payload: the no-arg constructor uses 1 with a fresh DataStore, the
     * PresenterOwner constructor uses 6, and toString formats the data specially only for 0.
     */
    public final int kind;
    public Object data;

    public AbstractStateHolder() {
        this.kind = 1;
        this.data = new DataStore();
    }

    public AbstractStateHolder(int kind) {
        this.kind = kind;
    }

    public AbstractStateHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public AbstractStateHolder(PresenterOwner source) {
        this.kind = 6;
        // Validation runs before the owner is stored, so a failing check aborts construction.
        Checks.validate(source);
        this.data = source;
    }

    public abstract int getCount();

    public abstract Rect getBounds(int index, Rect out);

    @Override
    public List getPages() {
        return (List) data;
    }

    public abstract int getCurrentIndex();

    @Override
    public Spec resolveSpec() {
        throw null;
    }

    /**
     * Derives a code for the view's current state and compares it with the transition target: 0
     * for no view, 2 for VISIBLE with nonzero alpha, 3 for GONE, and 4 for INVISIBLE or for
     * VISIBLE at zero alpha.
     */
    public boolean isVisibilityConsistent() {
        ViewTransition state = (ViewTransition) data;
        View view = state.holder.view;
        int current;
        if (view != null) {
            float alpha = view.getAlpha();
            current = 4;
            if (alpha != 0.0f || view.getVisibility() != View.VISIBLE) {
                int visibility = view.getVisibility();
                switch (visibility) {
                    case View.VISIBLE:
                        current = 2;
                        break;
                    case View.INVISIBLE:
                        break;
                    case View.GONE:
                        current = 3;
                        break;
                    default:
                        throw new IllegalArgumentException(TextUtil.appendInt("Unknown visibility ", visibility));
                }
            }
        } else {
            current = 0;
        }
        int target = state.target;
        // Codes other than 2 all count as hidden, so any two of them agree; current 3 (GONE) with
        // target 4 is consistent, but current 2 with target 4 is not.
        return current == target || (current != 2 && target != 2);
    }

    public abstract void applyChanges();

    public void flushPending() {
        Presenter pending = ((PresenterOwner) data).presenter;
        PresenterOwner.checkPresenter(pending);
        pending.flush();
    }

    @Override
    public Presenter getPresenter() {
        throw null;
    }

    public ValueItem normalize(ValueItem value) {
        return value;
    }

    public void rebuildTimeline(MediaEntry updates) {
        ItemList items = ItemLists.of(updates);
        // Only PlayerController subclasses can use this; any other holder throws
        // ClassCastException here.
        PlayerController owner = (PlayerController) this;
        owner.ensureReady();
        ArrayList entries = new ArrayList();
        for (int i = 0; i < items.count; i++) {
            MediaEntry item = (MediaEntry) items.get(i);
            DashMediaSource.Factory factory = owner.mediaSourceFactory;
            // These getClass calls, and the ones below, only dereference, so a null factory,
            // config or DRM provider throws NullPointerException before any player state changes.
            factory.getClass();
            item.config.getClass();
            BaseParser base = new BaseParser();
            List extras = item.config.extras;
            // Extra parsers from the entry's config are layered over the base parser only when the
            // list is non-empty.
            Parser wrapped = !extras.isEmpty()
                    ? new CompositeWrapper(13, base, extras)
                    : base;
            EventFactory event = factory.manifestDataSourceFactory;
            TimingFactory timing = factory.chunkSourceFactory;
            Spec spec = factory.compositeSequenceableLoaderFactory;
            factory.drmSessionManagerProvider.getClass();
            item.config.getClass();
            item.config.getClass();
            entries.add(new DashSource(item, event, wrapped, timing, spec,
                    factory.drmSessionManager,
                    factory.loadErrorHandlingPolicy, factory.fallbackTargetLiveOffsetMs));
        }
        owner.ensureReady();
        owner.resolveWindowIndex(owner.playbackState);
        owner.ensureReady();
        TimeUtil.toMillis(
                owner.getPositionUs(owner.playbackState));
        owner.pendingOperations++;
        ArrayList current = owner.mediaHolders;
        // Old holders are removed from the end, then their indices are dropped from the play order
        // and higher indices shifted down by size; order [2,0,3,1] with size 2 becomes [0,1].
        if (!current.isEmpty()) {
            int size = current.size();
            int index = size - 1;
            while (index >= 0) {
                current.remove(index);
                index--;
            }
            PlayOrder order = owner.playOrder;
            int[] oldOrder = order.indices;
            // The new length relies on the order holding each removed index exactly once; negative
            // values are copied unchanged.
            int[] newOrder = new int[oldOrder.length - size];
            int removed = 0;
            int j = 0;
            while (j < oldOrder.length) {
                int value = oldOrder[j];
                if (value >= 0 && value < size) {
                    removed++;
                } else {
                    int target = j - removed;
                    if (value >= 0) {
                        value -= size;
                    }
                    newOrder[target] = value;
                }
                j++;
            }
            // The replacement order gets a Random seeded from the old generator, so its shuffling
            // continues deterministically from the previous one.
            long seed = order.random.nextLong();
            Random random = new Random(seed);
            owner.playOrder = new PlayOrder(newOrder, random);
        }
        ArrayList wrappers = new ArrayList();
        // Each new source is wrapped with the player's lazyMode flag and stored in mediaHolders at
        // the same position as in the entry list.
        for (int i = 0; i < entries.size(); i++) {
            Source entry = (Source) entries.get(i);
            boolean enabled = owner.lazyMode;
            SourceHolder wrapper = new SourceHolder(entry, enabled);
            wrappers.add(wrapper);
            Object mediaSource = wrapper.uid;
            SourceMeta meta = wrapper.meta;
            current.add(i, new HolderEntry(mediaSource, meta));
        }
        owner.playOrder = owner.playOrder.withAdded(wrappers.size());
        PlayOrder order = owner.playOrder;
        PlaylistTimeline timeline = new PlaylistTimeline(current, order);
        boolean ended = timeline.isEmpty();
        int lastIndex = timeline.windowCount;
        if (!ended && -1 >= lastIndex) {
            throw new IllegalSeekPositionException();
        }
        int startIndex = timeline.getFirstIndex(false);
        PlaybackState state = owner.applyTimeline(owner.playbackState, timeline,
                owner.resolvePeriodPosition(timeline, startIndex, -9223372036854775807L));
        int mode = state.status;
        // Status 1 is kept; otherwise, with a known start index, it becomes 2 when the timeline is
        // non-empty and the index is below the window count, else 4, so 3 windows and start index
        // 0 give 2.
        if (startIndex != -1 && mode != 1) {
            mode = (!timeline.isEmpty() && startIndex < lastIndex) ? 2 : 4;
        }
        PlaybackState newState = PlayerController.withStatus(state, mode);
        long timeout = TimeUtil.toMicros(-9223372036854775807L);
        PlayOrder currentOrder = owner.playOrder;
        // Message 17 hands the holders, order, start index and timeout to the internal player; the
        // state computed above is applied only after this send.
        owner.internalPlayer.handler
                .obtain(17,
                        new SetSourcesMessage(wrappers, currentOrder, startIndex, timeout))
                .send();
        owner.updateState(newState, 0,
                !owner.playbackState.periodId.uid
                        .equals(newState.periodId.uid)
                        && !owner.playbackState.timeline.isEmpty(),
                4,
                owner.getPositionUs(newState), -1);
    }

    public abstract void onRefresh();

    @Override
    public Descriptor getDescriptor() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    public abstract ItemGroup appendItems(ItemGroup base, List items);

    @Override
    public String toString() {
        // Kind 0 prints the list as values=[...], or an empty string when the list is empty; every
        // other kind uses Object.toString.
        switch (kind) {
            case 0:
                StringBuilder builder = new StringBuilder();
                List list = (List) data;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public abstract void setState(StateValue state);

    @Override
    public Label getLabel() {
        throw null;
    }

    public abstract String describe();

    @Override
    public boolean hasNoActiveItems() {
        // True for an empty list or a single FrameItem that reports itself static; two or more
        // items always count as active.
        List list = (List) data;
        return list.isEmpty()
                || (list.size() == 1 && ((FrameItem) list.get(0)).isStatic());
    }

    public abstract Rect measure(AbstractStateHolder other, Rect out);
}
