package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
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

@Program(name="V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	public enum TAG { S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L }

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen=true)
	protected transient QKSDataSet<V5RDOCFL> rec00f;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c; 

	@DataDef(length = 15)
	private QCharacter £g13ps; 
	@DataDef(length = 15)
	private QCharacter £g13tp; 
	@DataDef(length = 2)
	private QCharacter £g13cm; 
	@DataDef(precision = 2, packed = true)
	private QDecimal b; 
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig; 

	/* Loads up to maxrig key values into £13c, positioning the file on the key level selected by indicators 21-25 */
	public void cafl() {
		// cod$ entries 1 to 5 fill the five key fields in order; each setll below uses as many of
		// them as the selected level needs.
		this.v5rdoc.rçtdoc.movel((QBufferedElement) this.cod$.get(Integer.valueOf(1)), true);
		this.v5rdoc.rçtcds.movel((QBufferedElement) this.cod$.get(Integer.valueOf(2)), true);
		this.v5rdoc.rçcods.movel((QBufferedElement) this.cod$.get(Integer.valueOf(3)), true);
		this.v5rdoc.rçlive.movel((QBufferedElement) this.cod$.get(Integer.valueOf(4)), true);
		this.v5rdoc.rçdtcc.movel((QBufferedElement) this.cod$.get(Integer.valueOf(5)), true);
		// Indicators 21 to 25 select key depth 1 to 5. If more than one is on, each setll
		// repositions the file again, so the deepest level that is on decides where reading
		// starts.
		if (this.qRPJ.qIN.get(Integer.valueOf(21))
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		}
		if (this.qRPJ.qIN.get(Integer.valueOf(22))
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
		}
		if (this.qRPJ.qIN.get(Integer.valueOf(23))
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
		}
		if (this.qRPJ.qIN.get(Integer.valueOf(24))
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
					v5rdoc.rçlive});
		}
		if (this.qRPJ.qIN.get(Integer.valueOf(25))
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
					v5rdoc.rçlive, v5rdoc.rçdtcc});
		}
		// Jump target for both repositioning branches after calg13; coming back here resets b, so
		// filling starts again at slot 1.
		this.qRPJ.qLabel(TAG.S1CAFL);
		this.b.eval(Integer.valueOf(1));
		while (this.qRPJ.qRunnable() && this.b.le(this.maxrig)) {
			// Each read uses one key field fewer than the level, so it stays inside the parent key
			// and sets indicator 50 when that group or the file ends. Level 21 has no parent key
			// and reads sequentially.
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.read(this.qRPJ.qIN.get(Integer.valueOf(50)));
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc},
						this.qRPJ.qIN.get(Integer.valueOf(50)));
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds},
						this.qRPJ.qIN.get(Integer.valueOf(50)));
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods},
						this.qRPJ.qIN.get(Integer.valueOf(50)));
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive},
						this.qRPJ.qIN.get(Integer.valueOf(50)));
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(50))
					.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// continue skips both the setgt and the increment of b, so the next pass reads the
			// following record and slot b is reused.
			if (this.par$.get(Integer.valueOf(7)).eq("LIS_LOO")) {
				this.rigloo();
				continue;
			}
			// The slot takes the key field of the selected level; for example, with 23 on it
			// stores rçcods.
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçtdoc, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçtcds, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçcods, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçlive, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçdtcc, true);
			}
			// setgt past the full key at this level skips the remaining records that share the
			// value just stored, so each slot gets a distinct value. For example, with 22 on, the
			// next reade lands on the next rçtcds under the same rçtdoc.
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive, v5rdoc.rçdtcc});
			}
			// b is always one past the last slot written, both after the break on 50 and when it
			// passes maxrig.
			this.b.plus(Integer.valueOf(1));
		}
		// calg13 sets £g13cm and £g13ps, which decide whether the file is repositioned and the
		// fill repeated.
		this.calg13();
		// Only the key field of the selected level takes £g13tp; the higher fields keep their
		// current buffer values, so setgt resumes after that value under the same parent.
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtdoc.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtcds.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçcods.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçlive.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçdtcc.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive, v5rdoc.rçdtcc});
			}
			// Back at S1CAFL the slots are overwritten from 1, and slots past the new count keep
			// their earlier contents.
			this.qRPJ.qJump(TAG.S1CAFL);
		}
		// A non-blank £g13ps repositions with setll, so the fill starts at that value itself, not
		// after it.
		if (this.£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtdoc.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtcds.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçcods.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçlive.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçdtcc.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(21))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(22))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(23))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(24))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive});
			}
			if (this.qRPJ.qIN.get(Integer.valueOf(25))
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive, v5rdoc.rçdtcc});
			}
			this.qRPJ.qJump(TAG.S1CAFL);
		}
	}
}
