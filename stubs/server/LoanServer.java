// Stand-in for the loan server that the DAOs talk to (JDK only); its data is loan.properties
// beside it. Run from the project's root: java stubs/server/LoanServer.java [port]
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every path with one handler: the form body becomes a decoded map, and the path without
 * its leading slash picks a JSON reply built from data. notified remembers accepted taobaoIds, so
 * a repeat notify gets the recommit code. Tests edit data and notified while it runs.
 */
public class LoanServer {
    public final Properties data = new Properties();
    public final Set<String> notified = new HashSet<>();
    private final HttpServer http;

    public LoanServer(int port) throws IOException {
        data.load(new InputStreamReader(new FileInputStream("stubs/server/loan.properties"), UTF_8));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", ex -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] out = reply(ex.getRequestURI().getPath().substring(1), form).getBytes(UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    String reply(String path, Map<String, String> form) {
        String user = data.getProperty("user." + form.get("phone"), ""), password = form.get("password") + ":";
        switch (path) {
            case "config":
            case "article":
                return reply("success", data.getProperty(path));
            case "login":
                return user.startsWith(password) ? reply("success", user.substring(password.length())) : reply("failure", "手机号或密码错误");
            case "xytb/create":
                return reply("success", String.format(data.getProperty("create"), "XY" + System.nanoTime()));
            case "xytb/notify":
                if (!data.getProperty("config").contains("\"type\":\"" + form.get("type") + "\",\"provider\":\"" + form.get("provider") + "\"")) {
                    return reply("failure", "未知的认证");
                }
                return notified.add(form.get("taobaoId")) ? reply("success", "null") : reply("failure_recommit_is_not_allow_exception", "请勿重复提交");
            default:
                return reply("not_found", "未知接口 " + path);
        }
    }

    private static String reply(String code, String dataOrSummary) {
        return "{\"code\":\"" + code + "\",\"summary\":\"" + (code.equals("success") ? "ok\",\"data\":" + dataOrSummary : dataOrSummary + "\"") + "}";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Loan server on port " + new LoanServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port());
    }
}
