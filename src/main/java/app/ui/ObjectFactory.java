/*
 * Index-keyed factory: the constructor fixes an index, and each create call switches on it to
 * return one object, either a shared singleton or a freshly built serializer, HTTP client, date or
 * time formatter, spring spec, header-like string, flow or binding list. Case 25 nests another
 * ObjectFactory with index 15 inside its lazy factories, so the objects it produces come from this
 * same switch. Any index without a case falls to the default suggestions state.
 */
package app.ui;

import android.os.Build;

import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.analytics.Money;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ObjectFactory implements Executable {
    /**
     * Read on every create call; any int is accepted, and values outside 0 to 28 pick the default
     * branch.
     */
    public final int index;

    public ObjectFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create() {
        switch (index) {
            case 0:
                return DefaultInstance.INSTANCE;
            case 1:
                return EmptyInstance.INSTANCE;
            case 2:
                return StaticInstance.INSTANCE;
            case 3:
                return SingletonValue.INSTANCE;
            case 4:
                return SharedValue.INSTANCE;
            case 5: {
                final KeyEventRevenueMap.Companion companion = KeyEventRevenueMap.Companion;
                final TextSerializer textSerializer = TextSerializer.INSTANCE;
                // Two-level key/value serializer: text keys whose values are again text-keyed,
                // with Money at the inner level.
                return new KeyValueSerializer(textSerializer, new KeyValueSerializer(textSerializer, Money.$serializer.INSTANCE));
            }
            case 6: {
                final LauncherApplicationCompanion companion = LauncherApplication.Companion;
                final HttpClientBuilder builder = new HttpClientBuilder();
                TimeSpan.Companion.getClass();
                final long timeout = NetworkConfig.connectTimeout;
                final ApiClient client = ApiRequestsKt.client;
                // Both configured durations go through the same steps, conversion to milliseconds
                // and then checkedTimeout, before being stored on the builder.
                final long count = DurationUtils.toMillis(timeout);
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                builder.connectTimeoutMillis = TimeoutUtils.checkedTimeout(count);
                builder.readTimeoutMillis = TimeoutUtils.checkedTimeout(DurationUtils.toMillis(NetworkConfig.readTimeout));
                builder.interceptors.add(new RequestInterceptor(2));
                // Built last, after both timeouts and the interceptor are on the builder, so the
                // client is created from the complete configuration.
                return new HttpClient(builder);
            }
            case 7: {
                final LauncherApplicationCompanion companion = LauncherApplication.Companion;
                return new LauncherServices();
            }
            case 8: {
                // Year, '-', month, '-', day in that order gives a dash-separated date shape such
                // as YYYY-MM-DD.
                final DateFormatBuilder builder = new DateFormatBuilder(new FormatBuffer(1), 0);
                builder.appendYear();
                FormatBuilders.appendChar(builder, '-');
                builder.appendMonth();
                FormatBuilders.appendChar(builder, '-');
                builder.appendDay();
                return new LocalDateFormatter(CommonUtils.build(builder), 1);
            }
            case 9: {
                final DateFormatBuilder builder = new DateFormatBuilder(new FormatBuffer(1), 0);
                // Same fields as case 8 with no separators, so the three parts sit next to each
                // other as in YYYYMMDD.
                builder.appendYear();
                builder.appendMonth();
                builder.appendDay();
                return new LocalDateFormatter(CommonUtils.build(builder), 1);
            }
            case 10: {
                final TimeFormatBuilder builder = new TimeFormatBuilder(new FormatBuffer(1));
                // Hours, ':', then minutes; the part after the minutes is handed to
                // alternativeParsing with builder lambdas 19 and 20.
                builder.appendDirective(new FieldDirective(new HourField()));
                FormatBuilders.appendChar(builder, ':');
                builder.appendDirective(new FieldDirective(new MinuteField()));
                FormatBuilders.alternativeParsing(builder, new BuilderAction[] { new BuilderLambda(19) }, new BuilderLambda(20));
                return new LocalTimeFormatter(CommonUtils.build(builder));
            }
            case 11: {
                final SerialDescriptor[] typeParams = new SerialDescriptor[0];
                // Guard for blank serial names; the literal here is non-blank, so it never throws.
                if (Strings.isBlank("kotlinx.datetime.MonthBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                final JsonBuilder jsonBuilder = new JsonBuilder("kotlinx.datetime.MonthBased");
                jsonBuilder.element("months", IntDescriptors.INSTANCE);
                // The element count is read from the builder after the single "months" element was
                // added, so it is 1, and the type parameter list is empty.
                return new ClassDescriptor("kotlinx.datetime.MonthBased", DescriptorKind.CLASS, jsonBuilder.elementNames.size(), ArrayUtils.toList(typeParams), jsonBuilder);
            }
            case 12:
                return DefaultEntry.INSTANCE;
            case 13: {
                // Spring spec built with 0.0f, then given damping ratio 0.75 and stiffness 200
                // after construction.
                final SpringSpec springSpec = new SpringSpec(0.0f);
                springSpec.setDampingRatio(0.75f);
                springSpec.setStiffness(200.0f);
                return springSpec;
            }
            case 14: {
                final VersionInfo versionInfo = new VersionInfo();
                final Integer sdkInt = Build.VERSION.SDK_INT;
                final String manufacturer = Build.MANUFACTURER;
                // Three space-joined parts: "NL/" plus versionInfo's text, "SDK/" plus the
                // platform API level, and "MF/" plus the manufacturer; on API level 33 with
                // manufacturer X the last two read "SDK/33 MF/X".
                final String versionPart = "NL/" + versionInfo;
                final String sdkPart = "SDK/" + sdkInt;
                String value;
                // A missing manufacturer leaves the third part null rather than the text
                // "MF/null"; how that null is joined is left to joinToString.
                if (manufacturer == null) {
                    value = null;
                }
                else {
                    value = "MF/" + manufacturer;
                }
                return ArrayUtils.joinToString(new String[] { versionPart, sdkPart, value }, " ", null, 62);
            }
            case 15:
                // Fresh client from a default builder: none of case 6's timeouts or interceptor
                // are set here.
                return new HttpService(new HttpClient(new HttpClientBuilder()));
            case 16:
                return FlowFactory.create(Integer.MAX_VALUE, 0, 6);
            case 17: {
                final PlayPurchaseSignInRequest.Companion companion = PlayPurchaseSignInRequest.Companion;
                // Cases 17 to 21 each return a SerializerLambda distinguished only by its
                // constructor argument; cases 17 and 21 both use 1.
                return new SerializerLambda(1);
            }
            case 18: {
                final PriceEntry.Companion companion = PriceEntry.Companion;
                return new SerializerLambda(0);
            }
            case 19: {
                final PriceEntry.Companion companion = PriceEntry.Companion;
                return new SerializerLambda(2);
            }
            case 20: {
                final PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new SerializerLambda(3);
            }
            case 21: {
                final PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new SerializerLambda(1);
            }
            case 22: {
                final PricingOverviewResponse.Companion companion = PricingOverviewResponse.Companion;
                // Key/value serializer with ProLicenseType keys and PurchaseOffer values.
                return new KeyValueSerializer(ProLicenseType.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
            }
            case 23:
                // Serial names pair by position with ProLicenseType.values(): the first constant
                // maps to "lifetime", the second to "yearly", and neither carries annotations.
                return EnumSerializers.createAnnotated("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", ProLicenseType.values(), new String[] { "lifetime", "yearly" }, new Annotation[][] { null, null });
            case 24: {
                final PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            }
            case 25: {
                // Keeps only providers accepted by EntryLambda(0); the loop then adds one binding
                // per kept entry, so three kept entries yield three bindings and none yields an
                // empty list.
                final List readProviders = CollectionUtils.select((List) ProviderRegistry.providers.getValue(), new EntryLambda(0));
                final ArrayList result = new ArrayList<>();
                for (int i = 0, size = readProviders.size(); i < size; ++i) {
                    final ProviderEntry entry = (ProviderEntry) readProviders.get(i);
                    // Each binding gets its own lazy factory over index 15, so the object it
                    // produces comes from case 15, and it is keyed by the ProvidedService class.
                    final LazyFactory factory = new LazyFactory(new ObjectFactory(15), null, 6);
                    final TypeKey key = ClassKey.forClass(ProvidedService.class);
                    result.add(new ServiceBinding(factory, key));
                }
                return result;
            }
            case 26: {
                final List readProviders = CollectionUtils.select((List) ProviderRegistry.extraProviders.getValue(), new EntryLambda(1));
                final ArrayList result = new ArrayList<>();
                // Only an empty selection returns normally, with an empty list; a non-empty one
                // ends in ClassCastException.
                if (readProviders.size() > 0) {
                    // Any entry fails the cast to the expected element type.
                    readProviders.get(0).getClass();
                    throw new ClassCastException();
                }
                return result;
            }
            case 27: {
                final ReferrerDetails.Companion companion = ReferrerDetails.Companion;
                final TextSerializer textSerializer = TextSerializer.INSTANCE;
                // Key/value serializer with text on both sides.
                return new KeyValueSerializer(textSerializer, textSerializer);
            }
            case 28: {
                final SecretCommandHelper$runCommandInternal$DebugUsageData.Companion companion = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                // Collection serializer whose elements use the DebugItemInfoUsageData serializer.
                return new CollectionSerializer(SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE);
            }
            default:
                // Reached for 29 and above and for negative indexes; returns a state with a single
                // "Secret commands" suggestion item.
                return new SuggestionsState(new SuggestionItem(0, "Secret commands", 0L, 0, 29));
        }
    }
}
