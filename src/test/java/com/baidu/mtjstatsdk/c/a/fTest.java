/*
 * Robolectric tests for the classes f, a, c, d and e in this package and for the string table
 * StringRes. The first two tests fill a record through its methods, convert it with a context and
 * a key, and check the resulting JSON. The third test checks every static field of StringRes
 * against the app's resources.
 */
package com.baidu.mtjstatsdk.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.support.v7.b.StringRes;

import com.baidu.mtjstatsdk.c.a_2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class fTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void recordRoundTripsThroughJson() throws Exception {
		f record = new f();
		record.b("player");
		record.a(7);
		record.b(3);
		record.c(2);
		a change = new a("o1", "i1", 1.5, 2, 3, "v1", 400L, 5, 6);
		change.a(1);
		record.a(change);
		record.a(new c("i2", 1, 2, "v2", 300L, 4));
		record.a(4, "lv", 900L);
		d task = new d("v3", "t1", 8);
		task.a(10L);
		task.b(20L);
		task.a(true);
		task.a("memo");
		task.a(9);
		record.a(task);
		record.a(new e("i4", 3, "v4", 500L, 2));

		JSONObject json = record.a(context, "key");
		// Field d must equal a_2's value for the same context and key.
		assertEquals(a_2.a().a(context, "key"), json.getString("d"));
		// Parsing the JSON back into a new record and converting it again must give the same text.
		assertEquals(json.toString(), new f(json).a(context, "key").toString());
	}

	@Test
	public void addRulesKeepFirstChangeAndTaskUniqueLevelsAndEveryPendingAndUsage() throws Exception {
		f record = new f();
		record.a(new a("same", "first", 0, 0, 0, "", 0L, 0, 0));
		record.a(new a("same", "second", 0, 0, 0, "", 0L, 0, 0));
		record.a(new d("", "same", 1));
		record.a(new d("", "same", 2));
		record.a(1, "first", 5L);
		record.a(1, "second", 6L);
		record.a(2, "no time", 0L);
		c pending = new c("p", 0, 0, "", 0L, 0);
		record.a(pending);
		record.a(pending);
		e usage = new e("u", 0, "", 0L, 0);
		record.a(usage);
		record.a(usage);
		record.a(150);

		// Expected results: of the two chg and the two tsk entries sharing the key string, only
		// the first stays. lev keeps one entry per level number, the first one for level 1. Both
		// pending adds and both usage adds are kept, though each pair adds the same object.
		JSONObject json = record.a(context, "key");
		assertEquals(1, json.getJSONArray("chg").length());
		assertEquals("first", json.getJSONArray("chg").getJSONObject(0).getString("i"));
		assertEquals(1, json.getJSONArray("tsk").length());
		assertEquals(1, json.getJSONArray("tsk").getJSONObject(0).getInt("l"));
		assertEquals(2, json.getJSONArray("lev").length());
		assertEquals("first", json.getJSONArray("lev").getJSONObject(0).getString("v"));
		assertEquals(2, json.getJSONArray("pch").length());
		assertEquals(2, json.getJSONArray("use").length());
		assertEquals(100, json.getInt("a"));
	}

	@Test
	public void everyStringResIdResolvesToItsNamedString() throws Exception {
		for (Field field : StringRes.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				int id = field.getInt(null);
				// Resource names come back as package:type/name, so the part after the colon must
				// be string/ plus the field's name.
				assertEquals("string/" + field.getName(), context.getResources().getResourceName(id).split(":")[1]);
				assertFalse(context.getString(id).isEmpty());
			}
		}
	}
}
