package com.telbetix.erp.module.Cua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESO00F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESO00L;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESO02L;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESO06L;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.esam.QDataSet;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The C£F module: access to the object relations (file C£ESO0) through its record c£eso0, as C£E
 * gives the configuration relations. £c£ffu: CHA reads the first record of the key, SL positions
 * on it and RE reads on (SLRE both), WRI writes c£eso0, UPD rewrites and DEL deletes (method LRR:
 * the record last read), CLEAR empties the record. The method names the access path: 0L, 2L, 6L
 * (the first £c£fnk fields of its key), 0F the relative record number £c£fri. Indicator 35 (and
 * £c£f35) is on when no record was found or read, £c£fms is FINE at the end of a key; £c£fro is
 * the relative record number of the record read.
 */
public class ua3Cua3F {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "Cua3ESO00L", userOpen = true, info = "£c£finf")
	protected QKSDataSet<Cua3ESO00L> c£eso00l;
	@FileDef(name = "Cua3ESO02L", userOpen = true, info = "£c£finf")
	protected QKSDataSet<Cua3ESO02L> c£eso02l;
	@FileDef(name = "Cua3ESO06L", userOpen = true, info = "£c£finf")
	protected QKSDataSet<Cua3ESO06L> c£eso06l;
	@FileDef(name = "Cua3ESO00F", userOpen = true, info = "£c£finf")
	protected QRRDataSet<Cua3ESO00F> c£eso00f;

	@DataDef(initialized = true)
	public Cua3ESO00F c£eso0;
	@DataDef(length = 10)
	public QCharacter £c£ffu;
	@DataDef(length = 10)
	public QCharacter £c£fme;
	@DataDef(length = 10)
	public QCharacter £c£fms;
	public QIndicator £c£f35;
	public ua3CFDS £c£fds;
	/**
	 * Shared by all four files, so rrn is that of whichever file did the last read or write.
	 */
	private ua3CFINF £c£finf;

	/**
	 * Kept between calls. LRR and a blank method go on using the path of the previous call; the
	 * first such call falls back to 0L.
	 */
	private QKSDataSet<?> path;
	private Object[] key = new Object[0];

	public static class ua3CFDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 2)
		public QDecimal £c£fnk;
		@DataDef(precision = 9)
		public QDecimal £c£fro;
		@DataDef(precision = 9)
		public QDecimal £c£fri;
	}

	public static class ua3CFINF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		@Overlay(position = 397)
		public QDecimal rrn;
	}

	public void £c£f() {
		// All four files are opened on every call, whatever the method.
		for (QDataSet<?> file : new QDataSet<?>[] { c£eso00l, c£eso02l, c£eso06l, c£eso00f })
			if (!file.isOpen())
				file.open();
		String function = £c£ffu.qTrim().s();
		String method = £c£fme.qTrim().s();
		boolean found;
		£c£fms.clear();
		// By record number, only CHA is accepted; any other function throws.
		if (method.equals("0F")) {
			found = byNumber(function);
		} else {
			// A method other than 2L, 6L, LRR or blank is taken as 0L.
			if (!method.equals("LRR") && !method.isEmpty())
				path = method.equals("2L") ? c£eso02l : method.equals("6L") ? c£eso06l : c£eso00l;
			else if (path == null)
				path = c£eso00l;
			found = byKey(function, method.equals("LRR"));
		}
		£c£f35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
		if (found)
			£c£fds.£c£fro.eval(£c£finf.rrn);
	}

	private boolean byKey(String function, boolean lastRead) {
		switch (function) {
		case "CHA":
			path.chain(key());
			return path.found().b();
		case "SL":
			key = key();
			path.setll(key);
			return path.found().b();
		case "SLRE":
			key = key();
			path.setll(key);
			return next();
		case "RE":
			return next();
		case "WRI":
			// WRI always writes through 0L, whatever the current path.
			c£eso00l.write();
			return !c£eso00l.error().b();
		case "UPD":
			// As in C£E: the chain would overwrite c£eso0, so the caller's values are saved and
			// restored before the update.
			if (!lastRead) {
				String values = c£eso0.s();
				path.chain(key());
				c£eso0.eval(values);
			}
			if (path.found().b())
				path.update();
			return path.found().b();
		case "DEL":
			if (lastRead)
				path.delete();
			else
				path.delete(key(), null);
			return path.found().b();
		case "CLEAR":
			// Always true, so 35 goes off and £c£fro takes the rrn of the last file operation.
			c£eso0.clear();
			return true;
		default:
			throw new IllegalArgumentException("£C£F function " + function);
		}
	}

	/** 0F: the record of relative record number £c£fri. */
	private boolean byNumber(String function) {
		if (!function.equals("CHA"))
			throw new IllegalArgumentException("£C£F function " + function + " by record number");
		c£eso00f.chain(£c£fds.£c£fri);
		return c£eso00f.found().b();
	}

	private boolean next() {
		path.reade(key);
		if (path.eof().b()) {
			£c£fms.movel("FINE", true);
			return false;
		}
		return true;
	}

	/** The first £c£fnk fields of c£eso0 in the order of the access path's key (all of them when zero). */
	private Object[] key() {
		// Each list must follow the key order of its access path. For example, with path 2L and
		// £c£fnk 2 the key is type and number.
		QBufferedData[] fields = path == c£eso02l
				? new QBufferedData[] { c£eso0.p£tprc, c£eso0.p£nump, c£eso0.p£cdva, c£eso0.p£cd01 }
				: path == c£eso06l
						? new QBufferedData[] { c£eso0.p£tprc, c£eso0.p£nump, c£eso0.p£cd01, c£eso0.p£tp01, c£eso0.p£tp02,
								c£eso0.p£cd02, c£eso0.p£cdva, c£eso0.p£dtin }
						: new QBufferedData[] { c£eso0.p£tprc, c£eso0.p£tp01, c£eso0.p£cd01, c£eso0.p£tp02, c£eso0.p£cd02,
								c£eso0.p£nump, c£eso0.p£cdva };
		int count = £c£fds.£c£fnk.i();
		// A count outside 1 to the list's length takes every field of the path.
		if (count <= 0 || count > fields.length)
			count = fields.length;
		List<Object> values = new ArrayList<>();
		for (int i = 0; i < count; i++)
			values.add(fields[i] instanceof QNumeric ? ((QNumeric) fields[i]).asBigDecimal() : fields[i].s());
		return values.toArray();
	}
}
