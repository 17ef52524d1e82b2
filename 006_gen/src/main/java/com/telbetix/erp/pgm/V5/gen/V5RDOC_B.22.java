package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCKL;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCKL> rec00k;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> £13d;

	@DataDef(dimension = 10, length = 80, values = { "Numero", "Significato codici" })
	private QArray<QCharacter> txt;

	private RECDS recds;

	@DataDef(length = 15)
	private QCharacter £g13te;

	@DataDef(length = 2)
	private QCharacter £g13tc;

	@DataDef(length = 10)
	private QCharacter £g13pa;

	@DataDef(precision = 2, packed = true)
	private QDecimal £g13li;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	/**
	 * Fills £13c with the distinct values at the key depth chosen by indicators 21..26, hands them
	 * to calg13, and repositions for another pass when calg13 asks for one.
	 */
	public void cakl() {
		// The first six entries of cod$ supply the starting key, one per key level.
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(2), true);
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(3), true);
		v5rdoc.rçtpog.movel((QBufferedElement) cod$.get(4), true);
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(5), true);
		v5rdoc.rçdtcc.movel((QBufferedElement) cod$.get(6), true);

		// indicators 21..26 select how many key fields are used
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });

		// Jumps from the paging branches below land here, so each pass restarts at slot 1.
		qRPJ.qLabel(TAG.S1CAKL);
		b.eval(1);

		// At most maxrig slots are filled per pass.
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// Reads use one key field fewer than positioning, so reading stays inside the current
			// parent group. With 21 on there is no parent, so it reads sequentially. Indicator 50
			// comes on when nothing more matches.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog }, qRPJ.qIN.get(50));

			// At end of file or group, the slots filled so far are kept and passed on.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			// In LIS_LOO mode, continue skips both the setgt and b.plus. The loop then ends only
			// through indicator 50 or qRunnable.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçlive, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçdtcc, true);

			// Positioning past every record with this key depth means the next read lands on a new
			// value, so each slot of £13c gets a distinct entry rather than one per record.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });

			b.plus(1);
		}

		calg13();

		// Paging down positions after £g13tp, which excludes that value, and refills from slot 1
		// at the S1CAKL label.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçlive.movel(£g13tp, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdmg.movel(£g13tp, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtpog.movel(£g13tp, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdog.movel(£g13tp, true);
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçdtcc.movel(£g13tp, true);
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });
			qRPJ.qJump(TAG.S1CAKL);
		}

		// A non-blank £g13ps positions at or before that value, so the value itself is listed
		// again. This is the opposite of the page-down branch, which skips past £g13tp.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçlive.movel(£g13ps, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdmg.movel(£g13ps, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtpog.movel(£g13ps, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdog.movel(£g13ps, true);
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçdtcc.movel(£g13ps, true);
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });
			qRPJ.qJump(TAG.S1CAKL);
		}
	}

	/**
	 * Outside LIS_LOO mode this builds the £g13 parameters and calls £g13. It sets £g13cm and
	 * £g13ps, which cakl reads afterwards.
	 */
	public void calg13() {
		if (par$.get(7).ne("LIS_LOO")) {

			£g13te.movel(RPJProgramSupport.Specials.BLANKS);
			// When recds.tip is "**", the first txt entry ("Numero") is used instead of blanks.
			if (recds.tip.eq("**"))
				£g13te.movel((QBufferedElement) txt.get(1));
			£g13tc.movel(recds.tip);
			£g13pa.movel(recds.par);
			£g13li.eval(i);
			£g13();
			// Emptying both arrays after £g13 means the next pass never shows values left over
			// from the previous one.
			£13c.clear();
			£13d.clear();
		} else {
			// Clearing these keeps both repositioning branches in cakl from firing, so in LIS_LOO
			// mode cakl returns straight after the read loop.
			£g13cm.clear();
			£g13ps.clear();
		}
	}

}
