/*
 * £DIB: the bills of materials, BRDIST0F (type dçtipd, assembly dçassi, component dçcomp, coefficient
 * dçcoef), a link a call. £dibfu ED explodes the assembly £dibic of the type £dibit (method 1 one level,
 * 2 all levels down, each component after its parent), ID implodes it (the assemblies that use £dibic
 * as a component: 1 one level, 2 all levels up), DD scans a document's bill (£dibme the document type,
 * one level), LR ends the scan. The first call of a scan reads the links; each call gives the next:
 * £dibtd, £dibas, £dibco, £dibcf, its record number £dibnr, its level £diblv and in £div(6) the quantity
 * for £dibqt of the first code (the coefficients multiplied along the path). No more links: £dib35 '1'
 * and 35 on. The other methods (production, base materials, summaries, single link, building a
 * document's bill) need data that is not here: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.BR.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QDatabase;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3DIB {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £dib35;
	@DataDef(length = 1)
	public QCharacter £dib36;
	@DataDef(length = 15)
	public QCharacter £dibas;
	@DataDef(precision = 15, scale = 6)
	public QDecimal £dibcf;
	@DataDef(length = 15)
	public QCharacter £dibcg;
	@DataDef(length = 15)
	public QCharacter £dibco;
	@DataDef(precision = 8)
	public QDecimal £dibdc;
	@DataDef(precision = 8)
	public QDecimal £dibdf;
	@DataDef(precision = 8)
	public QDecimal £dibdi;
	@DataDef(length = 20)
	public QCharacter £dibds;
	@DataDef(length = 3)
	public £DIBDSI £dibdsi;
	@DataDef(length = 6)
	public £DIBDSO £dibdso;
	@DataDef(precision = 8)
	public QDecimal £dibdt;
	@DataDef(precision = 8)
	public QDecimal £dibdu;
	@DataDef(length = 1)
	public QCharacter £dibf1;
	@DataDef(length = 1)
	public QCharacter £dibf2;
	@DataDef(length = 1)
	public QCharacter £dibf3;
	@DataDef(length = 1)
	public QCharacter £dibf4;
	@DataDef(length = 1)
	public QCharacter £dibf5;
	@DataDef(length = 1)
	public QCharacter £dibfd;
	@DataDef(length = 10)
	public QCharacter £dibfi;
	@DataDef(length = 1)
	public QCharacter £dibfp;
	@DataDef(length = 10)
	public QCharacter £dibfu;
	@DataDef(length = 15)
	public QCharacter £dibi1;
	@DataDef(length = 15)
	public QCharacter £dibi2;
	@DataDef(length = 15)
	public QCharacter £dibic;
	@DataDef(length = 15)
	public QCharacter £dibiq;
	@DataDef(length = 15)
	public QCharacter £dibir;
	@DataDef(length = 15)
	public QCharacter £dibis;
	@DataDef(length = 3)
	public QCharacter £dibit;
	@DataDef(precision = 3)
	public QDecimal £dibla;
	@DataDef(length = 15)
	public QCharacter £diblm;
	@DataDef(precision = 15)
	public QDecimal £diblv;
	@DataDef(length = 10)
	public QCharacter £dibme;
	@DataDef(length = 7)
	public QCharacter £dibms;
	@DataDef(length = 50)
	public QCharacter £dibna;
	@DataDef(precision = 15)
	public QDecimal £dibnl;
	@DataDef(precision = 9)
	public QDecimal £dibnr;
	@DataDef(length = 1)
	public QCharacter £dibpg;
	@DataDef(length = 5)
	public QCharacter £dibpo;
	@DataDef(precision = 5, scale = 3)
	public QDecimal £dibpr;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £dibql;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £dibqt;
	@DataDef(length = 15)
	public QCharacter £dibs1;
	@DataDef(length = 15)
	public QCharacter £dibs2;
	@DataDef(length = 1)
	public QCharacter £dibsp;
	@DataDef(length = 6)
	public QCharacter £dibsq;
	@DataDef(length = 2)
	public QCharacter £dibst;
	@DataDef(length = 5)
	public QCharacter £dibsz;
	@DataDef(length = 3)
	public QCharacter £dibtd;
	@DataDef(length = 4)
	public QCharacter £dibu1;
	@DataDef(length = 4)
	public QCharacter £dibu2;
	@DataDef(length = 10)
	public QCharacter £dibua;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £div;

	/** The links still to give in this scan, and what the scan was asked for. */
	private final Deque<Object[]> links = new ArrayDeque<>();
	/**
	 * This holds the request of the current scan, or null when no scan is loaded. A call with a
	 * different request reloads the links.
	 */
	private String scan;

	public void £dib() {
		String fu = £dibfu.trimR();
		String me = £dibme.trimR();
		// A change in function, method, type, code or quantity starts a new scan. The same values
		// continue the current one.
		String asked = fu + "|" + me + "|" + £dibit.s() + "|" + £dibic.s() + "|" + £dibqt.s();
		£dibms.clear();
		// LR drops the scan and turns 35 off.
		if (fu.equals("LR")) {
			links.clear();
			scan = null;
			end(false);
			return;
		}
		if (!asked.equals(scan)) {
			boolean down = fu.equals("ED") || fu.equals("DD");
			// && binds before ||: DD is accepted with any method, but ED and ID only with method 1
			// or 2.
			boolean known = fu.equals("DD") || (fu.equals("ED") || fu.equals("ID")) && (me.equals("1") || me.equals("2"));
			links.clear();
			scan = null;
			if (!known) {
				£dibms.eval("BAS0009");
				end(true);
				return;
			}
			// DD is always one level. The scan starts at level 1 with £dibqt as the quantity of
			// the first code.
			load(£dibic.trimR(), down, !fu.equals("DD") && me.equals("2"), 1, £dibqt.asBigDecimal(), new ArrayList<>());
			// scan is set only after the load. If the SQL fails, scan stays null and the next call
			// reloads.
			scan = asked;
		}
		if (links.isEmpty()) {
			// Clearing scan means the next call with the same request loads the links and starts
			// again from the first.
			scan = null;
			end(true);
			return;
		}
		// Links come out in the order load appended them: each link, then the links below it.
		Object[] link = links.poll();
		£dibnr.eval(((Number) link[0]).longValue());
		£dibtd.eval((String) link[1]);
		£dibas.eval((String) link[2]);
		£dibco.eval((String) link[3]);
		£dibcf.eval((BigDecimal) link[4]);
		£diblv.eval((Integer) link[5]);
		£div.get(6).eval((BigDecimal) link[6]);
		end(false);
	}

	/** Appends the links of the code (its components, or its assemblies going up), their own after each when all. */
	private void load(String code, boolean down, boolean all, int level, BigDecimal quantity, List<String> path) {
		// A code already on the path is not expanded again, which stops cycles. Its link is still
		// given. Levels beyond 99 are not read.
		if (path.contains(code) || level > 99)
			return;
		QDatabase.ensureTable("BRDIST0F");
		String sql = "SELECT " + QDatabase.RRN + ", d§tipd, d§assi, d§comp, d§coef FROM BRDIST0F WHERE d§tipd = ? AND "
				+ (down ? "d§assi" : "d§comp") + " = ? ORDER BY " + QDatabase.RRN;
		List<Object[]> found = new ArrayList<>();
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setString(1, £dibit.s());
			s.setString(2, code);
			try (ResultSet r = s.executeQuery()) {
				while (r.next()) {
					// A null coefficient counts as zero, so every quantity below that link is
					// zero.
					BigDecimal coefficient = r.getBigDecimal(5) == null ? BigDecimal.ZERO : r.getBigDecimal(5);
					// The quantity is the parent's quantity times the coefficient. For example, 2
					// × 3 gives 6, and a child with coefficient 0.5 then gets 3.
					found.add(new Object[] { r.getLong(1), r.getString(2), r.getString(3), r.getString(4), coefficient, level,
							quantity.multiply(coefficient) });
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
		// Only the ancestors are on the path, so siblings may share a component.
		path.add(code);
		for (Object[] link : found) {
			links.add(link);
			if (all)
				load(((String) link[down ? 3 : 2]).trim(), down, true, level + 1, (BigDecimal) link[6], path);
		}
		path.remove(path.size() - 1);
	}

	private void end(boolean none) {
		// £dib35 repeats indicator 35 as a character.
		£dib35.eval(none ? "1" : "0");
		qRPJ.qIN.get(35).eval(none);
	}

	/**
	 * 2 + 1 characters make the length of 3 that £dibdsi declares.
	 */
	public static class £DIBDSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £dibei;
		@DataDef(length = 1)
		public QCharacter £dibfe;
	}

	public static class £DIBDSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 3)
		public QDecimal £dibdv;
		@DataDef(precision = 3)
		public QDecimal £dibeo;
	}
}
