package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCHL;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> rec003;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCHL> rec00h;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	private V5TDOC0F v5tdoc;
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

	/*
	 * Loads the document keys, positions the document file on the key level
	 * selected by indicators 21-26 and fills the code list up to maxrig rows,
	 * repositioning for page down or a requested start code.
	 */
	public void cahl() {
		// cod$ entries 1-6 are moved into the key fields in the same order the setll/reade key
		// lists use them.
		this.v5tdoc.tçtdoc.movel(this.cod$.get(1));
		this.v5tdoc.tçscen.movel(this.cod$.get(2));
		this.v5tdoc.tçlive.movel(this.cod$.get(3));
		this.v5tdoc.tçtccl.movel(this.cod$.get(4));
		this.v5tdoc.tçcdcl.movel(this.cod$.get(5));
		this.v5tdoc.tçndoc.movel(this.cod$.get(6));

		// Indicators 21-26 pick the key depth of one to six fields. The blocks are independent, so
		// if several are on, each setll runs and the last one executed decides the position.
		if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc });
		}
		if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
		}
		if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
		}
		if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
					this.v5tdoc.tçtccl });
		}
		if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
					this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
		}
		if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
					this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
		}

		// This is the target of both qJump calls, so repositioning re-enters the fill with b reset
		// to 1.
		this.qRPJ.qLabel(TAG.S1CAHL);
		// b is the 1-based row index into £13c and counts up to maxrig.
		this.b.eval(1);
		while (this.qRPJ.qRunnable() && this.b.le(this.maxrig)) {
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				// At the top level (indicator 21) there is no parent key, so rec003 is read
				// sequentially without a key.
				this.rec003.read(this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				// reade uses one key field fewer than the setll above, so reading stays within the
				// parent group. For example, with 23 on, setll uses tdoc+scen+live and reade
				// matches tdoc+scen, so the rows list the live values inside one tdoc/scen.
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc }, this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen },
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive },
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl }, this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl }, this.qRPJ.qIN.get(50));
			}
			// Indicator 50 is set by the read or reade when the group or file is exhausted, which
			// ends the fill early.
			if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// In LIS_LOO mode each record goes to rigloo. Neither b nor the setgt below is reached
			// on this path, so every record of the group is read in turn.
			if (this.par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçtdoc, true);
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçscen, true);
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçlive, true);
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçtccl, true);
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçcdcl, true);
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçndoc, true);
			}
			// The setgt on the full key of the selected level skips the remaining records that
			// share the code just stored. Each distinct code therefore fills only one row of £13c.
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc });
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl });
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
			}
			this.b.plus(1);
		}
		// The page-down and start-code checks below read £g13cm, £g13tp and £g13ps after calg13
		// runs.
		calg13();
		// Page down puts £g13tp into the key field of the selected level. The setgt then positions
		// after that code, and the jump refills the list from the next code.
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.v5tdoc.tçtdoc.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.v5tdoc.tçscen.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.v5tdoc.tçlive.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.v5tdoc.tçtccl.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.v5tdoc.tçcdcl.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.v5tdoc.tçndoc.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc });
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl });
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
			}
			this.qRPJ.qJump(TAG.S1CAHL);
		}
		// A non-blank start code is placed into the selected key field. The setll positions at
		// that code or the first one after it, and the jump refills from there.
		if (this.£g13ps.ne(Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.v5tdoc.tçtdoc.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.v5tdoc.tçscen.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.v5tdoc.tçlive.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.v5tdoc.tçtccl.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.v5tdoc.tçcdcl.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.v5tdoc.tçndoc.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc });
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl });
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
			}
			this.qRPJ.qJump(TAG.S1CAHL);
		}
	}
}
