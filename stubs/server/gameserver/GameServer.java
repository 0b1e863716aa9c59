/*
 * Stand-in for the game's server, which can't be had here. An HTTP server on this machine that keeps
 * one user's state in memory, seeded from state.json beside this file. It never decodes a path: any
 * POST is told apart by its form fields.
 * - a spin submit (has freespinchance) adds spin_amount to the user's remaining spins and answers
 *   {status, message, data: {total_remaining}};
 * - a box save (has box_no) marks that box used (clickable 2), adds its coins to the user's balance
 *   and answers {status, msg};
 * - every other request answers the whole state document.
 * While the state's status is not 1, every request answers that status with the state's message
 * (as message and msg) and changes nothing.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {
    private static final String SEED = "stubs/server/gameserver/state.json";

    private final HttpServer server;
    private JSONObject state;

    public GameServer(int port) throws IOException, JSONException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Back to the seeded state. */
    public synchronized void reset() throws IOException, JSONException {
        state = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
    }

    /** The live state; a caller that changes it changes what the server answers. */
    public synchronized JSONObject state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            synchronized (this) {
                reply = answer(parseForm(body.toString(StandardCharsets.UTF_8))).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private JSONObject answer(Map<String, String> form) throws JSONException {
        String message = state.optString("message");
        if (state.optInt("status", 1) != 1) {
            return new JSONObject().put("status", state.getInt("status")).put("message", message).put("msg", message);
        }
        JSONObject user = state.getJSONObject("user");
        if (form.containsKey("freespinchance")) {
            int total = user.getInt("total_remaining") + Integer.parseInt(form.get("spin_amount"));
            user.put("total_remaining", total);
            return new JSONObject().put("status", 1).put("message", message)
                    .put("data", new JSONObject().put("total_remaining", total));
        }
        if (form.containsKey("box_no")) {
            JSONArray boxes = state.getJSONArray("box_data");
            for (int i = 0; i < boxes.length(); i++) {
                JSONObject box = boxes.getJSONObject(i);
                if (String.valueOf(box.getInt("box_no")).equals(form.get("box_no")) && box.getInt("clickable") != 2) {
                    box.put("clickable", 2);
                    user.put("coin_balance", user.getInt("coin_balance") + box.getInt("box_coin"));
                    return new JSONObject().put("status", 1).put("msg", "You won " + box.getInt("box_coin") + " coins");
                }
            }
            return new JSONObject().put("status", 0).put("msg", "This box can't be opened");
        }
        return new JSONObject(state.toString()).put("status", 1);
    }
}
