// Stand-in for the course server (Constant.PS_URL): POST /getPS_List answers the courses start + 1
// to start + count of 1051.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class CourseServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8090), 0);
        server.createContext("/getPS_List", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            int start = Integer.parseInt(request.replaceAll(".*\"start\":\"(\\d+)\".*", "$1"));
            int count = Integer.parseInt(request.replaceAll(".*\"count\":\"(\\d+)\".*", "$1"));
            StringBuilder json = new StringBuilder("{\"courseList\":[");
            for (int i = start + 1; i <= Math.min(1051, start + count); i++) {
                json.append(i > start + 1 ? "," : "").append("{\"courseid\":" + i + ",\"coursename\":\"课程 " + i + "\"}");
            }
            byte[] body = json.append("]}").toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
