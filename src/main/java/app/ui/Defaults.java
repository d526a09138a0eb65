package app.ui;

public abstract class Defaults {
	/**
	 * Kotlin's Unit, the result of suspend blocks and callbacks that return nothing.
	 */
	public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

	/**
	 * The no-value result that callbacks return when they have nothing to give back.
	 */
	public static final Defaults INSTANCE = new Defaults() {
	};

	/**
	 * The same no-value result, under the name some callbacks return it by.
	 */
	public static final Defaults value = INSTANCE;

	/**
	 * All four defaults share tag 0x11 and differ only in the value they carry.
	 */
	public static final TaggedValue defaultInt = new TaggedValue(0x11, 4);

	public static final TaggedValue defaultValue = new TaggedValue(0x11, DefaultObject.INSTANCE);

	public static final TaggedValue trueFlag = new TaggedValue(0x11, true);

	public static final TaggedValue oneDouble = new TaggedValue(0x11, 1.0);

	/**
	 * value limited to the range from min to max.
	 */
	public static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}
}
