#!/usr/bin/env python3
"""Writes the R class of each other package that needs one, from the app's R.java that aapt made.

aapt v1 (--extra-packages) writes a full copy of the app's R for every package: with this many
libraries that is hundreds of megabytes of source. Instead each library's R gets the symbols that
its R.txt lists, and each package that the app's own code imports R from (R_PACKAGES) gets the
symbols that the code names as R.<type>.<name>; the values are the app's.

usage: r-classes.py APP_R_JAVA R_DIR EXPLODED_AARS_DIR R_PACKAGES_FILE SOURCE_DIR
"""
import os, re, sys

app_r, r_dir, aars, pkgs_file, src = sys.argv[1:6]

# type -> name -> declaration text
decls = {}
text = open(app_r, encoding='utf-8').read()
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    body = m.group(2)
    d = decls.setdefault(m.group(1), {})
    for f in re.finditer(r'(public static final int(?:\[\])? (\w+)\s*=\s*[^;]*;)', body, re.S):
        d[f.group(2)] = f.group(1)


def write(pkg, wanted):
    out = ['/* Written by build/r-classes.py from the app\'s R: values are the app\'s. */',
           'package %s;' % pkg, '', 'public final class R {']
    for t in sorted(wanted):
        names = sorted(n for n in wanted[t] if n in decls.get(t, {}))
        if not names:
            continue
        out.append('    public static final class %s {' % t)
        out.extend('        ' + decls[t][n] for n in names)
        out.append('    }')
    out.append('}')
    path = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    if os.path.exists(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')


per_pkg = {}
for d in sorted(os.listdir(aars)):
    man, rtxt = os.path.join(aars, d, 'AndroidManifest.xml'), os.path.join(aars, d, 'R.txt')
    if not (os.path.isfile(man) and os.path.isfile(rtxt)):
        continue
    m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', open(man, encoding='utf-8').read())
    if not m:
        continue
    w = per_pkg.setdefault(m.group(1), {})
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            w.setdefault(parts[1], set()).add(parts[2])

# the symbols that the code names
used = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(('.kt', '.java')):
            code = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            names = ['R'] + re.findall(r'^import\s+[\w.]+\.R\s+as\s+(\w+)', code, re.M)
            for t, n in re.findall(r'\b(?:%s)\.(\w+)\.(\w+)' % '|'.join(names), code):
                used.setdefault(t, set()).add(n)
for line in open(pkgs_file, encoding='utf-8'):
    p = line.strip()
    if p and not p.startswith('#'):
        w = per_pkg.setdefault(p, {})
        for t, ns in used.items():
            w.setdefault(t, set()).update(ns)

for pkg, wanted in per_pkg.items():
    write(pkg, wanted)
print('r-classes: %d R classes written' % len(per_pkg))
