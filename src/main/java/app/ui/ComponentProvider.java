/*
 * Produces one of a fixed set of objects on demand, chosen by the index given at construction. The
 * objects include serializers, an HTTP client, a size-limited disk cache, a grayscale color
 * filter, reflected SQLite methods and a few shared instances. create switches on providerIndex on
 * every call, so one instance always runs the same case. Any index without a case, such as 29 from
 * the marker constructor, returns Defaults.INSTANCE. The only state the cases touch is held in
 * other classes' statics, never in this object.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.CancellationSignal;
import android.os.StatFs;
import android.view.Choreographer;

import dralalio.launcher.ataglance.DefaultStyle$Serialized;
import dralalio.launcher.backend.account.email.model.EmailSignInRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.categorization.model.AppInfoResponse;
import dralalio.launcher.backend.reward.model.ApplyRewardRequest;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.time.LocalDateTime;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ComponentProvider implements Provider {
    /**
     * Fixed for the life of the instance and read by create on every call.
     */
    public final int providerIndex;

    public ComponentProvider(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    // Index 29 has no case of its own and yields the default value.
    public ComponentProvider(FallbackMarker marker) {
        this.providerIndex = 29;
    }

    @Override
    public final Object create() {
        // Most cases construct a new object per call; cases 0, 19, 27, 28 and the default instead
        // return objects read from existing holders.
        switch (providerIndex) {
            // Choreographer.getInstance returns the calling thread's instance, and that thread
            // needs a Looper, so the result depends on which thread calls create.
            case  0: return Choreographer.getInstance();
            case  1: {
                AppInfoResponse.Companion companion = AppInfoResponse.Companion;
                // Cases 1, 2 and 3 build the same list serializer over BasicElementSerializer;
                // only the companion they read differs.
                return new ElementListSerializer(BasicElementSerializer.INSTANCE);
            }
            case  2: {
                AppInfoResponse.Companion companion = AppInfoResponse.Companion;
                return new ElementListSerializer(BasicElementSerializer.INSTANCE);
            }
            case  3: {
                ApplyRewardRequest.Companion companion = ApplyRewardRequest.Companion;
                return new ElementListSerializer(BasicElementSerializer.INSTANCE);
            }
            case  4: {
                HttpClientConfig config = new HttpClientConfig();
                long connectTimeout = ClientTimeouts.CONNECT;
                TimeScale timeScale = TimeScales.DEFAULT;
                long connectMillis = Durations.inWholeMilliseconds(connectTimeout);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Both timeouts are converted from durations to whole milliseconds and passed
                // through checkMillis before the config is handed to HttpClient.
                config.connectTimeout = TimeoutChecks.checkMillis(connectMillis);
                config.readTimeout = TimeoutChecks.checkMillis(Durations.inWholeMilliseconds(ClientTimeouts.READ));
                config.interceptors.add(new ClientInterceptor(2));
                return new HttpClientWrapper(new HttpClient(config));
            }
            case  5: {
                FileStore fileSystem = CacheLocations.fileSystem;
                StoragePath directory = CacheLocations.cacheRoot.resolve("assets");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // mkdir makes sure the directory exists for StatFs to query its volume; its
                    // boolean result is ignored, so an existing directory is not an error.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    // For example, a 64 GiB volume gives about 1.28 GiB, which is clamped down to
                    // 250 MiB, and a 256 MiB volume gives about 5 MiB, which is raised to 10 MiB.
                    long blockCount = stats.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = RangeUtils.clamp((long) (0.02
                            * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // the volume could not be queried; keep the minimum size
                }
                // The cache is built with whichever size survived, so a failed stat still yields a
                // 10 MiB cache.
                return new SizedDiskCache(maxSize, fileSystem, directory);
            }
            case  6: return new PlainComponent();
            case  7: {
                CurrentWeatherDataPoint.Companion companion = CurrentWeatherDataPoint.Companion;
                // Cases 7, 8 and 25 share one shape: a new list serializer over WeatherCondition's
                // serializer.
                return new ElementListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            case  8: {
                DailyWeatherDataPoint.Companion companion = DailyWeatherDataPoint.Companion;
                return new ElementListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            // The subclass array and the serializer array are listed in the same order, which
            // pairs each class with its serializer; case 10 adds the time-based unit to the same
            // pairing.
            case  9: return new SealedHierarchySerializer("kotlinx.datetime.DateTimeUnit.DateBased", KotlinReflection.classOf(DateBasedUnit.class), new KotlinClassInfo[]{KotlinReflection.classOf(DayBasedUnit.class), KotlinReflection.classOf(MonthBasedUnit.class)}, new KSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE});
            case 10: return new SealedHierarchySerializer("kotlinx.datetime.DateTimeUnit", KotlinReflection.classOf(BaseDateTimeUnit.class), new KotlinClassInfo[]{KotlinReflection.classOf(DayBasedUnit.class), KotlinReflection.classOf(MonthBasedUnit.class), KotlinReflection.classOf(TimeBasedUnit.class)}, new KSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE});
            case 11: {
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                if (TextChecks.isBlank("kotlinx.datetime.DayBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                builder.element("days", IntElementSerializer.DESCRIPTOR);
                // The element count is read from the builder after "days" has been added, and the
                // zero-length descriptor array is passed as an empty list.
                return new BuiltDescriptor("kotlinx.datetime.DayBased", ClassStructureKind.INSTANCE, builder.elementNames.size(), ArrayHelpers.toList(descriptors), builder);
            }
            case 12: return new SingletonSerializer("default", DefaultStyle$Serialized.INSTANCE, new Annotation[0]);
            // Builds a fixed date-time at minute zero whose hour comes from ReferenceTime.HOUR.
            case 13: return LocalDateTime.of(2018, 8, 30, ReferenceTime.HOUR, 0);
            case 14: return DefaultInstances.standard();
            case 15: return DefaultInstances.alternate();
            case 16: {
                EmailSignInRequest.Companion companion = EmailSignInRequest.Companion;
                // Cases 16, 23 and 24 each return a new RequestFieldSerializer built with 1.
                return new RequestFieldSerializer(1);
            }
            case 17: return new AtomicBoolean();
            case 18: {
                ColorMatrix contrast = new ColorMatrix();
                ColorMatrix filter = new ColorMatrix();
                // filter starts as a full desaturation, and preConcat makes the contrast matrix
                // act on each color first.
                filter.setSaturation(0.0F);
                // halve the contrast around mid-gray, applied before the desaturation
                float[] array = contrast.getArray();
                // Indices 0, 6 and 12 scale red, green and blue, and 4, 9 and 14 offset them, so a
                // channel value c becomes 0.5c + 127.5: 0 maps to 127.5 and 255 stays 255.
                array[0] = 0.5F;
                array[6] = 0.5F;
                array[12] = 0.5F;
                array[4] = 127.5F;
                array[9] = 127.5F;
                array[14] = 127.5F;
                filter.preConcat(contrast);
                return new ColorMatrixColorFilter(filter);
            }
            case 19: return Defaults.INSTANCE;
            case 20: {
                try {
                    // Reflects on a non-public SQLiteDatabase method and makes it accessible; any
                    // Throwable yields null, so callers must handle a null result.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    m.setAccessible(true);
                    return m;
                } catch (Throwable t) {
                    return null;
                }
            }
            case 21: {
                try {
                    // Depends on the lazily held thread-session method; if that method or its
                    // return type is missing, the result is null.
                    Method m = (Method) DatabaseInternals.threadSessionMethod.getValue();
                    if (m == null) return null;
                    Class<?> type = m.getReturnType();
                    if (type == null) return null;
                    // Looks up beginTransaction taking (int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the session type; a failed lookup is caught and also
                    // gives null.
                    return type.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                } catch (Throwable t) {
                    return null;
                }
            }
            case 22: return new SimpleComponent();
            case 23: {
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                return new RequestFieldSerializer(1);
            }
            case 24: {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new RequestFieldSerializer(1);
            }
            case 25: {
                HourlyWeatherDataPoint.Companion companion = HourlyWeatherDataPoint.Companion;
                return new ElementListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            // Builds a new collection of three package-name strings on each call.
            case 26: return ArrayHelpers.collectionOf(new String[]{"dralalio.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            case 27: {
                InitHook initHook = EarlyInit.INSTANCE;
                // Returns the registry's shared default entry itself, so callers see the same
                // reference.
                return SharedRegistry.INSTANCE.defaultEntry;
            }
            // Reuses the cache held in DiskCacheHolder.lazyCache rather than building one as case
            // 5 does.
            case 28: return (SizedDiskCache) DiskCacheHolder.lazyCache.getValue();
            // Any index outside 0 to 28, negatives included, lands here and gets the same object
            // as case 19.
            default: return Defaults.INSTANCE;
        }
    }
}
