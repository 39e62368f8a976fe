#!/usr/bin/env python3
"""Brings left-out files back into the build where they compile.
Usage: python3 tools/bringin.py ROOT [PREFIX ...]   (no prefix: try every left-out file; a file
left out for another reason than 'does not compile yet', e.g. a library copy, stays out)
Removes the matching `- `src/main/java/PATH`` lines from ROOT/README.md's left-out list, compiles
(mvn -o -q compile in ROOT), puts back each candidate file that has an error (reason: its first error),
and repeats until the build compiles. Prints what came in and what stayed out."""
import os, re, subprocess, sys
root=sys.argv[1]; prefixes=sys.argv[2:]
readme=os.path.join(root,'README.md')
pat=re.compile(r'^- `src/main/java/([^`]+)`(.*)$')
def read():
    lines=open(readme).read().split('\n')
    return lines,{m.group(1):m.group(2) for l in lines for m in [pat.match(l)] if m}
def write(left):
    lines,_=read()
    out=[l for l in lines if not pat.match(l)]
    i=out.index('<!-- left-out list -->')
    out[i+1:i+1]=[f'- `src/main/java/{p}`{r}' for p,r in sorted(left.items())]
    open(readme,'w').write('\n'.join(out))
_,left=read()
cands={p:r for p,r in left.items() if 'does not compile yet' in r and (not prefixes or any(p.startswith(x) for x in prefixes))}
for p in cands: del left[p]
it=0
while True:
    it+=1; write(left)
    r=subprocess.run(['mvn','-B','-o','-q','compile'],cwd=root,capture_output=True,text=True)
    log=r.stdout+r.stderr
    open(os.path.join(root,'target',f'bringin-{it}.log'),'w').write(log)
    errs={}
    for m in re.finditer(r'\[ERROR\] (?:file://)?'+re.escape(os.path.realpath(root))+r'/target/src/([^:\s]+\.(?:kt|java)):\[?(\d+)[:,](\d+)\]?:? (?:error: )?(.*)',log):
        errs.setdefault(m.group(1),f'{m.group(2)}: {m.group(4).strip()}')
    if r.returncode==0: break
    back=[p for p in errs if p in cands]
    other=[p for p in errs if p not in cands]
    print(f'iter {it}: {len(errs)} files with errors, {len(back)} candidates put back, {len(other)} others', flush=True)
    for p in other: print('  ERROR in a file of the build:', p, errs[p])
    if not back:
        if not errs: print(log[-3000:])
        break
    for p in back: left[p]=' — does not compile yet: '+errs[p].split(': ',1)[1][:150].replace('`',"'")
inn=[p for p in cands if p not in left]
print('came in:', len(inn)); [print('  +',p) for p in sorted(inn)]
print('still out:', len([p for p in cands if p in left]))
