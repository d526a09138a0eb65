/*
 * Maps a fixed integer case to one small job, so a single Function type can stand for many
 * callbacks. Some cases format values (a byte as hex, indented text, a label line), some fill in
 * dialogs, and some read cursors. Case 15 wires a Component's bindings through Dispatch.register,
 * and it creates new DispatchFunction instances whose cases 16 to 29 rewrite a BindingRequest's
 * dependencies. No state is kept between calls beyond caseId, and every exception leaves apply
 * through rethrow.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;

/**
 * A single Function that picks its behaviour from caseId. Each instance does one fixed job chosen
 * when it is built, and the input must be of the type that case casts to, or apply throws
 * ClassCastException.
 */
public final class DispatchFunction implements Function {
   
   /**
    * Set once in the constructor and never changed. Values 0 to 28 have their own branch in apply.
    * Any other value, such as 29 used by case 15 or a negative number, falls into the default
    * branch, which strips Task63 from a BindingRequest's dependencies.
    */
   public final int caseId;
   
   /**
    * No range check is done, so an unexpected id only shows up later as default-branch behaviour,
    * or as a ClassCastException when the input is not a BindingRequest.
    */
   public DispatchFunction( int caseId ) {
      this.caseId = caseId;
   }
   
   /**
    * Casts input to the type the chosen case expects. It returns a computed value, or
    * Defaults.INSTANCE for cases run only for their side effects; case 9 returns null. Cases 3, 9
    * and 24 never cast input, so any object works for them.
    */
   @Override
   public final Object apply( Object input ) {
      // Every case runs inside this try so that any checked exception from a cursor or helper
      // leaves apply unwrapped, even though Function.apply declares no checked exceptions.
      try {
         switch( caseId ) {
            case 0 : {
               // Clears the SimilarApp table through rawQuery. step is called once to drive the
               // statement, and the finally block closes the cursor even when step throws, so this
               // case releases it on every path.
               final Cursor statement = ((SqlDatabase) input).rawQuery( "DELETE FROM SimilarApp" );
               try {
                  statement.step();
               } finally {
                  statement.close();
               }
               return Defaults.INSTANCE;
            }
            // Formats a Byte as two lowercase hex digits. Formatter treats a negative Byte as
            // unsigned, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
            case 1 :
               return String.format(
                  "%02x", new Object[] { (Byte) input }
               );
            case 2 : {
               // Blank values are padded to four spaces, all others are indented by four spaces
               String text = (String) input;
               // Example: "" or two spaces become four spaces. A blank string of six spaces is
               // returned as it is, because it is already at least four long. "ab" becomes "
               // ab".
               if( TextUtil.isBlank( text ) ) {
                  if( text.length() < 4 ) {
                     text = "\u0020\u0020\u0020\u0020";
                  }
               } else {
                  text = "\u0020\u0020\u0020\u0020".concat( text );
               }
               return text;
            }
            // Ignores input entirely and only returns Defaults.INSTANCE.
            case 3 :
               return Defaults.INSTANCE;
            case 4 :
               // Returns the AppInfo's label field directly.
               return ((AppInfo) input).label;
            case 5 : {
               // Sets the summary text as the message first. setContentOnce then receives the
               // result of Helpers.setTextAndGet, built from the no-eligible-notifications info
               // text and the okay button label; the other arguments are fixed literals on every
               // call.
               final DialogView dialog = (DialogView) input;
               dialog.setMessage( dialog.context.getText( R.string.notification_summary ) );
               DialogHelper.setContentOnce(
                  dialog,
                  Helpers.setTextAndGet(
                     dialog.context, R.string.notification_summary_no_eligible_notifications_info, dialog, 6,
                     R.string.button_okay
                  ),
                  null,
                  false,
                  false,
                  null,
                  62
               );
               return Defaults.INSTANCE;
            }
            case 6 : {
               // Same set-up as case 5 but with the thank-you strings. showPrimaryAction places
               // the heart drawable before the content is set.
               final DialogView dialog = (DialogView) input;
               Context context = dialog.context;
               dialog.setMessage( context.getText( R.string.thank_you ) );
               DialogHelper.showPrimaryAction( dialog, R.drawable.ic_ip_act_heart, 2 );
               DialogHelper.setContentOnce(
                  dialog,
                  Helpers.setTextAndGet(
                     context, R.string.survey_thank_you, dialog, 6, R.string.button_okay
                  ),
                  null,
                  false,
                  false,
                  null,
                  62
               );
               return Defaults.INSTANCE;
            }
            case 7 : {
               // Builds "name (subtitle): label text", leaving out each optional part when it is
               // null. Example: "Maps", "Work" and "Open" give "Maps (Work): Open"; with a null
               // subtitle it gives "Maps: Open", and with both null just "Maps". holder.label
               // itself must be non-null, since its text field is read unconditionally.
               final AppInfoHolder holder = (AppInfoHolder) input;
               final Label label = holder.label;
               final StringBuilder sb = new StringBuilder();
               final EntryInfo entry = holder.info;
               sb.append( entry.name );
               final CharSequence subtitle = entry.subtitle;

               if( subtitle != null ) {
                  sb.append( " (" );
                  sb.append( subtitle );
                  sb.append( ")" );
               }

               if( label.text != null ) {
                  sb.append( ": " );
                  sb.append( label.text );
               }

               return sb.toString();
            }
            case 8 :
               ((ThemeHolder) input).applyStyle( 0.5f, 7, 0 );
               return Defaults.INSTANCE;
            // Returns null without reading input, unlike the side-effect cases that return
            // Defaults.INSTANCE.
            case 9 :
               return null;
            case 10 :
               // True only when kind equals 5. Autoboxing turns the result into a Boolean for the
               // Object return type.
               return ((ItemState) input).kind == 5 ? true : false;
            case 11 :
               return ((ItemState) input).kind == 5 ? true : false;
            case 12 :
               // True only when level is exactly 1; 0, 2 or any other level give false.
               return ((ItemState) input).level == 1 ? true : false;
            case 13 :
               // Advances the cursor one row and returns what step reports, without reading
               // columns or closing it.
               return ((Cursor) input).step();
            case 14 : {
               // Reads column 0 of every row as a long and narrows it to int, keeping only the low
               // 32 bits, so 4294967297L would become 1. An empty cursor yields an empty list.
               // Unlike case 0, the cursor is left open, so closing it stays with whoever passed
               // it in.
               Cursor rows = (Cursor)input;
               IntList ids = new IntList();
               while(rows.step()) {
                  ids.add((int) rows.getLong(0));
               }
               return ListUtils.immutableCopy( ids );
            }
            case 15 : {
               // Registers the bindings of the component
               Component component = (Component)input;
               // Every registration below follows one shape. A BindingRequest of class key, null,
               // key object and 1 is passed with the component to Helpers.createAndConsume, and
               // the result is wrapped in a Registration. Dispatch.register then gets it with
               // either null or a new DispatchFunction for one of cases 16 to 29.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task01.class ), null, new Identifier( 13 ), 1 ), component) ),
                  null
               );
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task02.class ), null, new Identifier( 24 ), 1 ), component) ),
                  null
               );
               // Task03 is paired with case 23, which removes Task58 from the request's
               // dependencies.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task03.class ), null, new Slot( 24 ), 1 ), component) ),
                  new DispatchFunction( 23 )
               );
               // Task04 is paired with case 18, which removes Task53.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task04.class ), null, new Slot( 25 ), 1 ), component) ),
                  new DispatchFunction( 18 )
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task05.class ), null, new Identifier( 28 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task06.class ), null, new Identifier( 29 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task07.class ), null, new Category( 0 ), 1 ), component) ),
                  null
               );
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task08.class ), null, new Category( 1 ), 1 ), component) ),
                  null
               );
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task09.class ), null, new Category( 2 ), 1 ), component) ),
                  null
               );
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task10.class ), null, new Category( 3 ), 1 ), component) ),
                  null
               );
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task11.class ), null, new Category( 4 ), 1 ), component) ),
                  null
               );
               // The flag is read once per run of this case. Task12 is registered only if it is
               // true at that moment, and a later change has no effect on a component already set
               // up.
               if( FeatureFlags.bindTask12 ) {
                  Dispatch.register(
                     new Registration(
                        component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task12.class ), null, new Identifier( 3 ), 1 ), component)
                     ),
                     null
                  );
               }
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task13.class ), null, new Identifier( 4 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task14.class ), null, new Identifier( 5 ), 1 ), component)
                  ),
                  null
               );
               // Task15 is paired with case 19, which removes Task54.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task15.class ), null, new Slot( 26 ), 1 ), component) ),
                  new DispatchFunction( 19 )
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task16.class ), null, new Identifier( 6 ), 1 ), component)
                  ),
                  null
               );
               // Task17 is paired with case 20, which removes Task55.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task17.class ), null, new Slot( 27 ), 1 ), component) ),
                  new DispatchFunction( 20 )
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task18.class ), null, new Identifier( 7 ), 1 ), component)
                  ),
                  null
               );
               // TaskFactory bindings are added straight to the component without going through
               // Dispatch.register, so they get no dependency-filter function.
               component.addBinding( new Binding( new BindingRequest( ClassKey.of( Task19.class ), null, new TaskFactory( 21 ), 1 ), 0 ) );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task20.class ), null, new Identifier( 8 ), 1 ), component)
                  ),
                  null
               );
               // LocationPresenter is paired with case 21, which removes Task56.
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( LocationPresenter.class ), null, new Slot( 28 ), 1 ), component)
                  ),
                  new DispatchFunction( 21 )
               );
               component.addBinding( new Binding( new BindingRequest( ClassKey.of( Task21.class ), null, new TaskFactory( 22 ), 1 ), 0 ) );
               component.addBinding( new Binding( new BindingRequest( ClassKey.of( Task22.class ), null, new TaskFactory( 23 ), 1 ), 0 ) );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task23.class ), null, new Identifier( 9 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( dralalio.launcher.text.Task24.class ), null, new Identifier( 10 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( UsageStore.class ), null, new Identifier( 11 ), 1 ), component)
                  ),
                  null
               );
               // Task25 is paired with case 22, which removes Task57.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task25.class ), null, new Slot( 29 ), 1 ), component) ),
                  new DispatchFunction( 22 )
               );
               component.addBinding( new Binding( new BindingRequest( ClassKey.of( Task26.class ), null, new TaskFactory( 24 ), 1 ), 0 ) );
               component.addBinding( new Binding( new BindingRequest( ClassKey.of( Task27.class ), null, new TaskFactory( 25 ), 1 ), 0 ) );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task28.class ), null, new Identifier( 12 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task29.class ), null, new Identifier( 14 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task30.class ), null, new Identifier( 15 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task31.class ), null, new Identifier( 16 ), 1 ), component)
                  ),
                  null
               );
               // Task32 is paired with case 24. Unlike the other functions passed here, case 24
               // leaves the request's dependencies untouched.
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task32.class ), null, new Identifier( 0 ), 1 ), component)
                  ),
                  new DispatchFunction( 24 )
               );
               component.addBinding( new Binding( new BindingRequest( ClassKey.of( Task33.class ), null, new TaskFactory( 26 ), 1 ), 0 ) );
               // Task34 is paired with case 25 and Task35 with case 26, removing Task59 and Task60
               // respectively.
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task34.class ), null, new Identifier( 1 ), 1 ), component)
                  ),
                  new DispatchFunction( 25 )
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task35.class ), null, new Identifier( 2 ), 1 ), component)
                  ),
                  new DispatchFunction( 26 )
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task36.class ), null, new Identifier( 17 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task37.class ), null, new Identifier( 18 ), 1 ), component)
                  ),
                  null
               );
               // Slot(19) here and Identifier(19) two registrations later are different key types
               // built from the same number. Task38 is paired with case 27, which removes Task61.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task38.class ), null, new Slot( 19 ), 1 ), component) ),
                  new DispatchFunction( 27 )
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task39.class ), null, new Identifier( 19 ), 1 ), component)
                  ),
                  null
               );
               // Task40 is paired with case 28, which removes Task62.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task40.class ), null, new Slot( 20 ), 1 ), component) ),
                  new DispatchFunction( 28 )
               );
               // Task41 is paired with case 29. That case has no branch of its own and reaches the
               // default, which removes Task63.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task41.class ), null, new Slot( 21 ), 1 ), component) ),
                  new DispatchFunction( 29 )
               );
               // Task42 is paired with case 16, which removes Task51.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task42.class ), null, new Slot( 22 ), 1 ), component) ),
                  new DispatchFunction( 16 )
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task43.class ), null, new Identifier( 20 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task44.class ), null, new Identifier( 21 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task45.class ), null, new Identifier( 22 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component,
                     Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task46.class ), null, new Identifier( 23 ), 1 ), component)
                  ),
                  null
               );
               // Task47 is paired with case 17, which removes Task52.
               Dispatch.register(
                  new Registration( component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task47.class ), null, new Slot( 23 ), 1 ), component) ),
                  new DispatchFunction( 17 )
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task48.class ), null, new Identifier( 25 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task49.class ), null, new Identifier( 26 ), 1 ), component)
                  ),
                  null
               );
               Dispatch.register(
                  new Registration(
                     component, Helpers.createAndConsume(new BindingRequest( ClassKey.of( Task50.class ), null, new Identifier( 27 ), 1 ), component)
                  ),
                  null
               );

               // Reached only after every registration above has run. If any register call throws,
               // this code does not undo the earlier ones, and the exception propagates through
               // rethrow.
               return Defaults.INSTANCE;
            }
            case 16 : {
               // Cases 16 to 23, 25 to 28 and the default share this shape. The dependencies field
               // is replaced with what Collections2.withoutClass returns for the current
               // collection and one class key, Task51 here. The raw Collection cast is what lets
               // the field be passed in.
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task51.class )
               );
               return Defaults.INSTANCE;
            }
            case 17 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task52.class )
               );
               return Defaults.INSTANCE;
            }
            case 18 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task53.class )
               );
               return Defaults.INSTANCE;
            }
            case 19 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task54.class )
               );
               return Defaults.INSTANCE;
            }
            case 20 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task55.class )
               );
               return Defaults.INSTANCE;
            }
            case 21 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task56.class )
               );
               return Defaults.INSTANCE;
            }
            case 22 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task57.class )
               );
               return Defaults.INSTANCE;
            }
            case 23 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task58.class )
               );
               return Defaults.INSTANCE;
            }
            case 24 : {
               // Reading the static field makes the JVM initialize Task64's class if that has not
               // happened yet. The local is never used, and the input is not cast, so the request
               // passes through unchanged.
               Component component = Task64.INSTANCE;
               return Defaults.INSTANCE;
            }
            case 25 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task59.class )
               );
               return Defaults.INSTANCE;
            }
            case 26 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task60.class )
               );
               return Defaults.INSTANCE;
            }
            case 27 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task61.class )
               );
               return Defaults.INSTANCE;
            }
            case 28 : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task62.class )
               );
               return Defaults.INSTANCE;
            }
            // Reached by every caseId not matched above, including 29 from Task41's registration.
            // A new case number therefore needs its own branch above this one, or it will strip
            // Task63 without any error.
            default : {
               final BindingRequest request = (BindingRequest) input;
               request.dependencies = Collections2.withoutClass(
                  (Collection) request.dependencies, ClassKey.of( Task63.class )
               );
               return Defaults.INSTANCE;
            }
         }
      } catch( Throwable thrown ) {
         // The caught Throwable is thrown again as the same object, not wrapped. A
         // ClassCastException from a wrong input type, or an Error, reaches the caller exactly as
         // raised.
         throw rethrow( thrown );
      }
   }
   
   /**
    * At the call site T is inferred as RuntimeException, and the cast to T is erased at runtime,
    * so any Throwable, checked or not, is thrown without a throws clause on apply. The declared
    * RuntimeException return lets callers write throw rethrow(...) so the compiler sees the path
    * end; the method never actually returns.
    */
   private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
      throw (T) thrown;
   }
}
