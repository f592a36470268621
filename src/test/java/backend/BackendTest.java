package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class BackendTest {
    private final Backend backend;
    private final HttpClient client = HttpClient.newHttpClient();
    private int status;

    public BackendTest() throws Exception {
        backend = Backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonElement call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.url() + "api/v2020.02/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("Authorization", token);
        HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        status = response.statusCode();
        return response.body().isEmpty() ? null : JsonParser.parseString(response.body());
    }

    private List<Long> ids(String query) throws Exception {
        List<Long> ids = new ArrayList<>();
        for (JsonElement item : call("GET", "item/head/?" + query, null, null).getAsJsonObject().getAsJsonArray("results")) {
            ids.add(item.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }

    @Test
    public void lastIdPagesThroughOlderItemsNewestFirst() throws Exception {
        List<Long> first = ids("limit=25&language=uk&ordering=-id");
        List<Long> second = ids("limit=25&language=uk&ordering=-id&last_id=" + first.get(24));
        assertEquals(25, first.size());
        assertTrue(second.size() > 0 && second.size() < 25);
        List<Long> all = new ArrayList<>(first);
        all.addAll(second);
        for (int i = 1; i < all.size(); i++) assertTrue(all.get(i) < all.get(i - 1));
    }

    @Test
    public void filtersCombineOnSourcesTagsHotAndSearch() throws Exception {
        JsonObject page = call("GET", "item/head/?language=uk&source__in=1__2&tags__in=1&hot=true", null, null).getAsJsonObject();
        assertTrue(page.get("count").getAsInt() > 0);
        for (JsonElement e : page.getAsJsonArray("results")) {
            JsonObject item = e.getAsJsonObject();
            assertTrue(item.get("source").getAsInt() <= 2 && item.get("hot").getAsBoolean());
            assertTrue(item.getAsJsonArray("keywords").toString().contains("\"football\""));
        }
        for (JsonElement e : call("GET", "item/head/?language=ru&search_simple_query_string=SPACE%20story", null, null)
                .getAsJsonObject().getAsJsonArray("results")) {
            assertTrue(e.getAsJsonObject().get("title").getAsString().toLowerCase().contains("space"));
        }
    }

    @Test
    public void mineNeedsAnIssuedTokenAndKeepsTagsPerUser() throws Exception {
        call("GET", "mine/tag/", null, null);
        assertEquals(401, status);
        call("POST", "mine/tag/", "not-issued", "{\"name\":\"rain\"}");
        assertEquals(401, status);
        String token = call("POST", "login/", "sign-in", "{\"messaging_token\":\"m\",\"preferred_language\":\"uk\"}")
                .getAsJsonObject().get("api_token").getAsString();
        JsonObject tag = call("POST", "mine/tag/", token, "{\"name\":\"rain\"}").getAsJsonObject();
        assertEquals("rain", tag.get("name").getAsString());
        assertEquals(1, ((JsonArray) call("GET", "mine/tag/", token, null)).size());
        call("DELETE", "mine/tag/" + tag.get("id").getAsInt() + "/", token, null);
        assertEquals(204, status);
        assertEquals(0, ((JsonArray) call("GET", "mine/tag/", token, null)).size());
    }
}
