package app.ui;

public abstract class Defaults {
	/**
	 * All four defaults share tag 0x11 and differ only in the value they carry.
	 */
	public static final TaggedValue defaultInt = new TaggedValue(0x11, 4);

	public static final TaggedValue defaultValue = new TaggedValue(0x11, DefaultObject.INSTANCE);

	public static final TaggedValue trueFlag = new TaggedValue(0x11, true);

	public static final TaggedValue oneDouble = new TaggedValue(0x11, 1.0);
}
