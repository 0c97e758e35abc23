/*
 * Fills a Store from the constant tables and makes its pictures. fill adds each category with a
 * 96×96 logo upload, then two banner pictures per banner type, the facility icons and an avatar,
 * taking colours from one counter that cycles through six values. Devices go in before boxes,
 * because each BOXES row looks up its device and appends boxes numbered on from that device's
 * count: D1001 gets small 01 to 04, medium 05 to 07 and large 08 to 09. The first "used" boxes of
 * a row are marked not free. png writes rows that each start with a zero filter byte, deflates
 * them into one IDAT chunk, and chunk frames each chunk with a big-endian length and a CRC32 over
 * type and data.
 */
package com.midevia.server;

import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Seed data of the stand-in backend: the category tree (with the ids the app hard-codes, see
 * API.md 1.3), banners, notices, hot keywords, car brands, facilities, the service phone, three
 * parcel lockers with their boxes, and two users. Pictures are small solid-colour PNGs made here
 * and served under /Uploads/seed/.
 */
final class Seed {

    static final String SERVICE_PHONE = "400-800-1234";

    /** id, pid, name, cate_type, type (= tem_type). Top-level rows come first, in menu order. */
    static final String[][] CATEGORIES = {
            {"83", "0", "汽车", "car", "2"},
            {"82", "0", "房产", "house", "6"},
            {"81", "0", "招聘", "work", "8"},
            {"84", "0", "生活服务", "life", "9"},
            {"86", "0", "号码簿", "numbook", "10"},
            {"90", "0", "家乡", "hometown", "11"},
            {"76", "83", "新车", "car", "1"},
            {"77", "83", "二手车", "car", "2"},
            {"78", "83", "拼车", "car", "3"},
            {"79", "83", "租车", "car", "4"},
            {"70", "82", "新房", "house", "5"},
            {"71", "82", "二手房", "house", "6"},
            {"72", "82", "门面", "house", "7"},
            {"60", "81", "销售", "work", "8"},
            {"61", "81", "司机", "work", "8"},
            {"62", "81", "服务员", "work", "8"},
            {"63", "81", "普工", "work", "8"},
            {"64", "81", "文员", "work", "8"},
            {"65", "84", "家政保洁", "life", "9"},
            {"66", "84", "家电维修", "life", "9"},
            {"67", "84", "搬家货运", "life", "9"},
            {"68", "84", "开锁换锁", "life", "9"},
            {"91", "86", "中国移动", "numbook", "10"},
            {"92", "86", "中国联通", "numbook", "10"},
            {"93", "86", "中国电信", "numbook", "10"},
    };

    /** Banner cate_types; each gets two pictures. */
    static final String[] BANNER_TYPES = {"main", "car", "house", "life", "work"};

    static final String[] NOTICES = {
            "欢迎使用同城信息平台，发布信息请遵守平台规范",
            "快递柜存取件：扫描柜机上的二维码即可",
    };

    static final String[] HOT_KEYWORDS = {"二手车", "租房", "招聘", "家政", "拼车"};

    static final String[] CAR_BRANDS = {"大众", "丰田", "本田", "日产", "别克", "比亚迪", "吉利", "长安", "奔驰", "宝马"};

    /** id, title */
    static final String[][] FACILITIES = {
            {"1", "宽带"}, {"2", "空调"}, {"3", "停车位"}, {"4", "水电"},
            {"5", "燃气"}, {"6", "暖气"}, {"7", "卫生间"}, {"8", "仓库"},
    };

    /** device id, name, address, lat, lng */
    static final String[][] DEVICES = {
            {"D1001", "幸福小区东门快递柜", "幸福路1号幸福小区东门", "39.908823", "116.397470"},
            {"D1002", "阳光花园快递柜", "阳光大道88号阳光花园北门", "39.915120", "116.403960"},
            {"D1003", "市民中心快递柜", "人民路100号市民中心一楼", "39.899760", "116.388230"},
    };

    /** device id, size code, title, money, number of boxes, number already in use */
    static final String[][] BOXES = {
            {"D1001", "s", "小箱", "0.00", "4", "0"},
            {"D1001", "m", "中箱", "2.00", "3", "0"},
            {"D1001", "l", "大箱", "3.00", "2", "0"},
            {"D1002", "s", "小箱", "1.00", "3", "0"},
            {"D1002", "m", "中箱", "2.00", "2", "0"},
            {"D1002", "l", "大箱", "3.00", "1", "1"},
            {"D1003", "s", "小箱", "0.00", "2", "0"},
            {"D1003", "m", "中箱", "1.50", "2", "0"},
    };

    /** telephone, password, realname, idcard, username */
    static final String[][] USERS = {
            {"13800000001", "123456", "张三", "110101199001011234", "张三"},
            {"13800000002", "123456", "李四", "110101199202021234", "李四"},
    };

    private Seed() {
    }

    /** Fills an empty store. */
    static void fill(Store store) {
        int[] colors = {0x3F8EFC, 0xF5A623, 0x7ED321, 0xD0021B, 0x9013FE, 0x50E3C2};
        int c = 0;
        for (String[] row : CATEGORIES) {
            Store.Category cat = new Store.Category();
            cat.id = row[0];
            cat.pid = row[1];
            cat.name = row[2];
            cat.cateType = row[3];
            cat.type = row[4];
            cat.logo = "Uploads/seed/cate_" + cat.id + ".png";
            store.putUpload(cat.logo, png(96, 96, colors[c++ % colors.length]));
            store.categories.put(cat.id, cat);
        }
        for (String type : BANNER_TYPES) {
            for (int i = 1; i <= 2; i++) {
                String path = "Uploads/seed/banner_" + type + "_" + i + ".png";
                store.putUpload(path, png(375, 150, colors[c++ % colors.length]));
            }
        }
        for (String[] f : FACILITIES) {
            store.putUpload("Uploads/seed/peitao_" + f[0] + ".png", png(48, 48, colors[c++ % colors.length]));
        }
        store.putUpload("Uploads/seed/avatar.png", png(96, 96, 0x888888));
        for (String[] row : DEVICES) {
            Store.Device d = new Store.Device();
            d.id = row[0];
            d.name = row[1];
            d.address = row[2];
            d.lat = row[3];
            d.lng = row[4];
            store.devices.put(d.id, d);
        }
        for (String[] row : BOXES) {
            Store.Device d = store.devices.get(row[0]);
            int count = Integer.parseInt(row[4]);
            int used = Integer.parseInt(row[5]);
            for (int i = 0; i < count; i++) {
                Store.Box b = new Store.Box();
                b.no = String.format("%02d", d.boxes.size() + 1);
                b.size = row[1];
                b.title = row[2];
                b.money = row[3];
                b.free = i >= used;
                d.boxes.add(b);
            }
        }
        for (String[] row : USERS) {
            Store.User u = store.newUser(row[0], row[1]);
            u.realname = row[2];
            u.idcard = row[3];
            u.username = row[4];
        }
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        int p = 0;
        for (int y = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(0x0D);
        out.write(0x0A);
        out.write(0x1A);
        out.write(0x0A);
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
