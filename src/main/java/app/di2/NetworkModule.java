/*
 * Builds the app's HTTP stack for Dagger in dependency order: a singleton OkHttpClient.Builder is
 * configured by provideOkHttpClient with logging, cache, header and app interceptors and timeouts,
 * passed through RetrofitUrlManager and built; an @ApiRetrofit Retrofit pairs a singleton
 * Retrofit.Builder with that client and a resolved base URL; GeeksApis is created from that
 * Retrofit. Every provider is @Singleton, so a component holds one of each.
 */
package app.di2;

import com.google.gson.GsonBuilder;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.http.api.GeeksApis;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.core.AppConfig;
import app.qualifier.ApiRetrofit;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.widget.AppInterceptorA;
import com.dortarex.media.widget.AppInterceptorB;

@Module
public class NetworkModule {
    /**
     * Application interceptors run in the order added, first outermost: the logger sees each
     * request before the cache and header interceptors change it, and the final response after
     * them.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        // 50 * 1024 * 1024 = 52,428,800 bytes, a 50 MiB disk cache in AppConfig.PATH_CACHE.
        Cache cache = new Cache(new File(AppConfig.PATH_CACHE), 50 * 1024 * 1024);
        // A network interceptor runs only for requests that reach the network, after the cache has
        // been checked; cache hits never pass through it. So this one is also added as an
        // application interceptor, which forces the cache before that check when offline.
        Interceptor cacheInterceptor = new Interceptor() {
            // Offline, FORCE_CACHE makes OkHttp answer from the cache only; with nothing cached it
            // returns a 504 instead of touching the network.
            @Override
            public Response intercept(Chain chain) throws IOException {
                //获取request
                Request request = chain.request();
                //没网时强制使用缓存
                if (!UiUtils.isNetworkConnected())
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                Response response = chain.proceed(request);
                // Connectivity is read again here, so a change during the call picks the other
                // branch.
                if (UiUtils.isNetworkConnected()) {
                    int maxAge = 0;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 28 days × 86,400 s = 2,419,200 s of allowed staleness.
                    int maxStale = 2419200;//4周
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };
        builder.addInterceptor(cacheInterceptor);
        builder.addNetworkInterceptor(cacheInterceptor);
        /**
         * 注意：传入token时，以authorization为key键传入
         */
        builder.addInterceptor(new Interceptor() {
            // PreferenceHelper is read on each request; a null language gives en-xa and a null
            // token an empty Authorization value. addHeader appends, so a header the request
            // already has is sent twice.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.108 Safari/537.36 2345Explorer/8.0.0.13547")
                        .addHeader("Upgrade-Insecure-Requests","1")
                        .addHeader("X-Requested-With","XMLHttpRequest")
                        .addHeader("Client-Type", "android")
                        .addHeader("versionCode", String.valueOf(UiUtils.getVersionCode()))
                        .addHeader("think-lang", (new PreferenceHelper(MyApplication.getInstance()).getString("language_select_sys") != null) ? new PreferenceHelper(MyApplication.getInstance()).getString("language_select_sys") : "en-xa")
                        .addHeader("Authorization", (new PreferenceHelper(MyApplication.getInstance()).getString("token") != null) ? new PreferenceHelper(MyApplication.getInstance()).getString("token") : "")
                        .build();
                return chain.proceed(request);
            }
        });
        // The cache is what FORCE_CACHE and the rewritten headers work against; with no cache set,
        // the offline path would always end in a 504.
        builder.cache(cache);
        // Added after the header interceptor, so these see requests already carrying its headers.
        builder.addInterceptor(new AppInterceptorA());
        builder.addInterceptor(new AppInterceptorB());
        // 30 s to connect, 20 s for each read or write.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        //以上设置结束，才能build,不然设置的参数无效
        return RetrofitUrlManager.getInstance().with(builder).build();
    }

    /**
     * Retrofit.create returns a proxy that turns GeeksApis method calls into HTTP requests.
     */
    @Provides
    @Singleton
    public GeeksApis provideGeeksApis(@ApiRetrofit Retrofit retrofit){
        return retrofit.create(GeeksApis.class);
    }

    @ApiRetrofit
    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Retrofit.baseUrl throws IllegalArgumentException unless the resolved URL's path ends in
        // '/'.
        return createRetrofit(builder, client, HttpClient.resolveUrl("https://backend.example/"));
    }

    /**
     * Being a singleton, the same builder reaches every consumer, after provideOkHttpClient has
     * added to it.
     */
    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder(){
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * RxJava2CallAdapterFactory lets API methods return RxJava 2 types; Gson maps JSON bodies to
     * and from objects.
     */
    public final Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {
        return builder
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
