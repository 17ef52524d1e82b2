package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G08;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K02: transcodes words into an instance (method PAI): the object of type £k02i_t1 and parameter
 * £k02i_p1 whose description holds all the words of £k02i_k1, as £K40 finds it by description.
 * Its code comes back in £k02o_vs and its description (£DEC) in £k02o_fn. TRA takes only such an
 * object; TRR and TRN (in a window of its own: the same on this terminal) otherwise ask the
 * operator to choose among the objects holding some of the words (£G08's window, titled
 * £k02i_ns): a choice turns 36 (£k0236) on. None: 35 (£k0235) on, message BAS0005; another request:
 * BAS0009.
 */
public class ua3K02 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3K40 £K40;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3DEC £Dec;

	public static class K02DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £k02i_t1;
		@DataDef(length = 10)
		public QCharacter £k02i_p1;
		@DataDef(length = 235)
		public QCharacter £k02i_k1;
		@DataDef(length = 30)
		public QCharacter £k02i_ns;
	}

	public static class K02DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 50)
		public QCharacter £k02o_vs;
		@DataDef(length = 300)
		public QCharacter £k02o_fn;
	}

	@DataDef(length = 10)
	public QCharacter £k02fu;
	@DataDef(length = 10)
	public QCharacter £k02me;
	public K02DI £k02di;
	public K02DO £k02do;
	@DataDef(length = 7)
	public QCharacter £k02ms;
	@DataDef(length = 1)
	public QCharacter £k0235;
	@DataDef(length = 1)
	public QCharacter £k0236;

	public void £k02() {
		£k02do.clear();
		£k02ms.clear();
		String function = £k02fu.s().trim(), method = £k02me.s().trim();
		// A blank method counts as PAI.
		boolean known = function.matches("TRA|TRR|TRN") && (method.isEmpty() || method.equals("PAI"));
		boolean asked = false;
		String code = "";
		if (known) {
			£K40.£k40dsi.clear();
			£K40.£k40dsi.£k40i_fu.eval("ALI");
			£K40.£k40dsi.£k40i_me.eval("NOR");
			// £K40 searches the type and parameter joined, so CN and CLI give "CNCLI".
			£K40.£k40dsi.£k40i_tp.eval(£k02di.£k02i_t1.s().trim() + £k02di.£k02i_p1.s().trim());
			£K40.£k40dsi.£k40i_de.eval(£k02di.£k02i_k1);
			£K40.£k40();
			code = £K40.£k40dso.£k40o_cd.s().trim();
			int candidates = £K40.£k40dso.£k40o_nc.i();
			// TRA never asks. TRR and TRN ask only when £K40 gives no single code but some
			// candidates.
			if (code.isEmpty() && !function.equals("TRA") && candidates > 0) {
				code = choose(candidates);
				// A choice counts as asked only if the operator actually marked a candidate.
				asked = !code.isEmpty();
			}
		}
		boolean found = !code.isEmpty();
		if (found) {
			£k02do.£k02o_vs.eval(code);
			£Dec.£dectp.eval(£k02di.£k02i_t1);
			£Dec.£decpa.eval(£k02di.£k02i_p1);
			£Dec.£deccd.eval(code);
			£Dec.£dec();
			£k02do.£k02o_fn.eval(£Dec.£decde);
		} else
			£k02ms.eval(known ? "BAS0005" : "BAS0009");
		£k0235.eval(found ? "0" : "1");
		£k0236.eval(asked ? "1" : "0");
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(asked);
	}

	/** The code of the candidate the operator marks in the window, blank for none. */
	private String choose(int candidates) {
		£G08.£g08fu.eval("01");
		£G08.£g08me.eval("C");
		£G08.£g08in.eval(£k02di.£k02i_ns.eq("") ? £k02di.£k02i_k1.s().trim() : £k02di.£k02i_ns.s());
		£G08.£g08co.clear();
		£G08.£08a.clear();
		// Lists no more than the window holds. The row number in the first ten columns is what
		// £G08 returns in £g08co.
		for (int i = 1; i <= candidates && i <= £G08.£08a.capacity(); i++)
			£G08.£08a.get(i).eval(String.format("%-10d%s %s", i, £K40.£k40dso.£k40o_sc.get(i).s().trim(),
					£K40.£k40dso.£k40o_rt.get(i).d() + "%"));
		£G08.£g08();
		// 35 on after the window means no choice. £k02 sets 35 again afterwards from its own
		// result.
		if (qRPJ.qIN.get(35).b())
			return "";
		// £g08co must hold a row number, otherwise parseInt throws.
		return £K40.£k40dso.£k40o_sc.get(Integer.parseInt(£G08.£g08co.s().trim())).s().trim();
	}
}
