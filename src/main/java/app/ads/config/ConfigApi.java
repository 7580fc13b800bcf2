/*
 * Declares a Retrofit endpoint that posts the device ID, version and package name as form fields
 * to main.php and returns the raw response body, plus a factory that builds it.
 */
package app.ads.config;

import org.jetbrains.annotations.NotNull;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConfigApi {

    @FormUrlEncoded
    @POST("main.php")
    @NotNull
    Call<ResponseBody> fetchConfig(
            @Field("deviceId") @NotNull String deviceId,
            @Field("v") @NotNull String version,
            @Field("packageName") @NotNull String packageName
    );

    /**
     * Builds the endpoint against the given base URL, which must end in "/".
     */
    @NotNull
    static ConfigApi create(@NotNull String baseUrl) {
        // No converter is added, so the call yields an unparsed ResponseBody that the caller reads
        // and closes itself.
        return new Retrofit.Builder().baseUrl(baseUrl).build().create(ConfigApi.class);
    }
}
