/*
 * Works as a factory keyed by an integer kind: create casts its first argument to Injector,
 * switches on kind and returns a new instance of the class for that case. Each call builds a fresh
 * object and keeps no reference to it. Only kind 11 takes a constructor argument, a Context
 * fetched from the injector; the second argument of create is not read.
 */
package app.ui;

import android.content.Context;

/**
 * Builds the instances of the extra bindings that DispatchFunction kind 15 creates with
 * Identifier(n): the number picks the type, and the constructor arguments come from the injector.
 */
public final class Identifier implements ContinuationFunction {
    public final int kind;

    public Identifier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        // The cast comes before the switch, so an argument that is not an Injector fails even for
        // kinds that need nothing from it.
        Injector injector = (Injector) injectorArg;
        switch (kind) {
            case 0:
                return new Task32();
            case 1:
                return new Task34();
            case 2:
                return new Task35();
            case 3:
                return new Task12();
            case 4:
                return new Task13();
            case 5:
                return new Task14();
            case 6:
                return new Task16();
            case 7:
                return new Task18();
            case 8:
                return new Task20();
            case 9:
                return new Task23();
            case 10:
                return new dralalio.launcher.text.Task24();
            // The only case with a dependency; the Context is looked up each time this kind is
            // created.
            case 11:
                return new UsageStore(context(injector));
            case 12:
                return new Task28();
            case 13:
                return new Task01();
            case 14:
                return new Task29();
            case 15:
                return new Task30();
            case 16:
                return new Task31();
            case 17:
                return new Task36();
            case 18:
                return new Task37();
            case 19:
                return new Task39();
            case 20:
                return new Task43();
            case 21:
                return new Task44();
            case 22:
                return new Task45();
            case 23:
                return new Task46();
            case 24:
                return new Task02();
            case 25:
                return new Task48();
            case 26:
                return new Task49();
            case 27:
                return new Task50();
            case 28:
                return new Task05();
            case 29:
                return new Task06();
            // Kinds outside 0 to 29 fail at once with the kind in the message, for example
            // Identifier(30) throws "No Identifier case 30".
            default:
                throw new IllegalStateException("No Identifier case " + kind);
        }
    }

    /**
     * Looks up the binding keyed by the Context class with both extra arguments null, and casts
     * the result, so that binding must hold a Context.
     */
    private static Context context(Injector injector) {
        return (Context) injector.get(ClassKey.of(Context.class), null, null);
    }
}
