/*
 * £G71: lists of values kept for the job by context. In £g71dsi: the function, the context £g71i_cx,
 * the element's index £g71i_ix and value £g71i_va. INI empties the context; ADD adds the element (an
 * index already there takes the new value; a blank index is the next number); RMV removes it; GET
 * gives its value; NEL gives how many elements the context holds; SCA scans the context, one element
 * a call in the order they were added (method POS, or a blank index, starts again). The answer in
 * £g71dso: the context, index and value, the number of elements £g71o_ne, and £g71o_35 (and 35) on
 * with message BAS0005 for an element that is not there or the end of the scan (BAS0009: another
 * function).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G71 {

	/** Each job's contexts: their elements by index, in the order they were added. */
	private static final Map<QJob, Map<String, LinkedHashMap<String, String>>> CONTEXTS = new WeakHashMap<>();

	@Inject
	private RPJProgramSupport qRPJ;

	/** The request. */
	public static class G71DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g71i_fu;
		@DataDef(length = 10)
		public QCharacter £g71i_me;
		@DataDef(length = 60)
		public QCharacter £g71i_cx;
		@DataDef(length = 60)
		public QCharacter £g71i_ix;
		@DataDef(length = 256)
		public QCharacter £g71i_va;
	}

	/** The answer. */
	public static class G71DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 60)
		public QCharacter £g71o_cx;
		@DataDef(length = 60)
		public QCharacter £g71o_ix;
		@DataDef(length = 256)
		public QCharacter £g71o_va;
		@DataDef(precision = 9)
		public QDecimal £g71o_ne;
		public QIndicator £g71o_35;
		@DataDef(length = 7)
		public QCharacter £g71o_ms;
		@DataDef(length = 10)
		public QCharacter £g71o_fi;
	}

	public G71DSI £g71dsi;
	public G71DSO £g71dso;

	/** The scan's context and the next element it gives. */
	private String scanned;
	private int next;

	public void £g71() {
		String context = £g71dsi.£g71i_cx.trimR();
		String index = £g71dsi.£g71i_ix.trimR().trim();
		LinkedHashMap<String, String> elements;
		synchronized (CONTEXTS) {
			elements = CONTEXTS.computeIfAbsent(QJob.current(), j -> new HashMap<>()).computeIfAbsent(context,
					c -> new LinkedHashMap<>());
		}
		String value = null;
		String message = "";
		switch (£g71dsi.£g71i_fu.trimR()) {
		case "INI":
			elements.clear();
			break;
		case "ADD":
			if (index.isEmpty()) {
				int n = elements.size() + 1;
				while (elements.containsKey(String.valueOf(n)))
					n++;
				index = String.valueOf(n);
			}
			value = £g71dsi.£g71i_va.trimR();
			elements.put(index, value);
			break;
		case "RMV":
			value = elements.remove(index);
			message = value == null ? "BAS0005" : "";
			break;
		case "GET":
			value = elements.get(index);
			message = value == null ? "BAS0005" : "";
			break;
		case "NEL":
			break;
		case "SCA":
			if (!context.equals(scanned) || £g71dsi.£g71i_me.trimR().equals("POS") || index.isEmpty()) {
				scanned = context;
				next = 0;
			}
			List<Map.Entry<String, String>> all = new ArrayList<>(elements.entrySet());
			if (next < all.size()) {
				index = all.get(next).getKey();
				value = all.get(next++).getValue();
			} else
				message = "BAS0005";
			break;
		default:
			message = "BAS0009";
		}
		£g71dso.£g71o_cx.eval(context);
		£g71dso.£g71o_ix.eval(value == null ? "" : index);
		£g71dso.£g71o_va.eval(value == null ? "" : value);
		£g71dso.£g71o_ne.eval(elements.size());
		£g71dso.£g71o_ms.eval(message);
		£g71dso.£g71o_fi.eval(message.isEmpty() ? "" : "B£MESS");
		£g71dso.£g71o_35.eval(!message.isEmpty());
		qRPJ.qIN.get(35).eval(!message.isEmpty());
	}
}
