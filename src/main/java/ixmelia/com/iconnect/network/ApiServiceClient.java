package ixmelia.com.iconnect.network;

import ixmelia.com.iconnect.utils.AppConstant;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

/**
 * Builds the Retrofit client for {@link ApiServices}. Responses are parsed with Gson and every
 * call returns an rx Observable.
 */
public class ApiServiceClient {

    /**
     * System property that replaces the base URL, e.g. with a local stand-in server for runs and
     * tests. It must end with "/" like the default.
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static ApiServices apiServices;
    private static String apiBaseUrl;

    /**
     * Returns the shared service. It is built again only when the base URL has changed since the
     * last call.
     */
    public static synchronized ApiServices getApiService() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, AppConstant.API_BASE_URL_STAGE);
        if (apiServices == null || !baseUrl.equals(apiBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiServices = retrofit.create(ApiServices.class);
            apiBaseUrl = baseUrl;
        }
        return apiServices;
    }
}
