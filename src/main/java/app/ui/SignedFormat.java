/*
 * Wraps a format spec and collects the sign of each of its fields. The constructor registers the
 * format into a fresh field list, copies the list and gathers every non-null sign into a set. It
 * rejects formats that have no sign. getSignFields places a group of its own in front of the
 * wrapped format's groups.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class SignedFormat implements SignableFormat {

    public final FormatSpec format;

    public final Set<SignField> signFields;

    public SignedFormat(FormatSpec format) {
        this.format = format;

        FieldList fields = FieldsUtil.create();

        FormatRegistry.register(fields, format);

        // The loop walks this copy, not the list that was registered into.
        fields = FieldsUtil.copyOf(fields);

        List<SignField> signFields = new ArrayList<>();

        ListIterator iterator = fields.listIterator(0);
        while (iterator.hasNext()) {

            SignField sign = ((FieldEntry) iterator.next()).getField().getSign();

            if (sign != null) {

                signFields.add(sign);
            }
        }

        // Gathering into a set merges signs that appear more than once.
        this.signFields = CollectionHelpers.toSet(signFields);

        // Construction fails here, so an instance can never hold an empty sign set.
        if (this.signFields.isEmpty()) {
            throw new IllegalArgumentException("Signed format must contain at least one field with a sign");
        }
    }

    @Override
    public final Group getSignFields() {

        // The label comes from the set's toString, for example "sign for [a, b]".
        SignWrapper sign = new SignWrapper(new ActionHandler(1, this), "sign for " + signFields);

        Group fields = new Group(Collections.singletonList(sign), EmptyItems.INSTANCE);

        // This wrapper's group comes first, followed by the wrapped format's own sign groups.
        return Combiner.combine(ArrayHelpers.toList(new Group[]{
            fields,
            format.value.getSignFields(),
        }));
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof SignedFormat) {

            FormatSpec otherFormat = ((SignedFormat) other).format;

            return format.equals(otherFormat);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = format.value.hashCode();
        // For example, a format.value hash of 2 gives 31 * 2 + 1231 = 1293.
        result = 31 * result + 1231;
        return result;
    }

    @Override
    public final String toString() {
        return "SignedFormatStructure(" + format + ")";
    }

    @Override
    public final FormatCopy copy() {

        format.copy();

        return new FormatCopy();
    }
}
