// Part of the stand-in for the hospital's server: file uploads (multipart "multipartFiles"), kept in memory.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static server.HospitalServer.*;

/**
 * 上传：每个 multipartFiles 部分存为 /Upload/<uuid>.<扩展名>，再按这个路径由 GET 取回。
 */
class FileApi {

    static void register(Map<String, Handler> routes) {
        routes.put("file/upload/uploadfilepublic", r -> {
            String boundary = r.type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            List<String> paths = new ArrayList<>();
            for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"multipartFiles\"")) continue;
                String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String path = "/Upload/" + newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                state().uploads.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                paths.add(path);
            }
            if (paths.isEmpty()) throw fail("请选择要上传的文件");
            return paths;
        });
    }
}
